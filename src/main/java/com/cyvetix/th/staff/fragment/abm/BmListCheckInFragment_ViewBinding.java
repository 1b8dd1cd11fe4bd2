/*
 * Connects BmListCheckInFragment to its inflated layout. The constructor assigns each required
 * view to the fragment's package-visible fields and routes taps on lyDatePicker to onViewClicked;
 * unbind clears those fields and the listener. A missing id or a view of the wrong type makes the
 * constructor throw with the named field, so it must run before the fragment touches any of these
 * fields.
 */
package com.cyvetix.th.staff.fragment.abm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class BmListCheckInFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind then throws instead of clearing again.
   */
  private BmListCheckInFragment target;

  private View lyDatePickerView;

  public BmListCheckInFragment_ViewBinding(final BmListCheckInFragment target, View source) {
    this.target = target;

    View view;
    target.spinnerAction = Utils.findRequiredViewAsType(source, R.id.spinnerAction, "field 'spinnerAction'", Spinner.class);
    target.txtCountCheckOut = Utils.findRequiredViewAsType(source, R.id.txtCountCheckOut, "field 'txtCountCheckOut'", TextView.class);
    target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
    target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
    target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.lyNoSelect = Utils.findRequiredViewAsType(source, R.id.lyNoSelect, "field 'lyNoSelect'", LinearLayout.class);
    target.recyclerBoardMain = Utils.findRequiredViewAsType(source, R.id.recycler_board_main, "field 'recyclerBoardMain'", RecyclerView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    // No field is bound for lyDatePicker; only its reference is kept here so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.lyDatePicker, "method 'onViewClicked'");
    lyDatePickerView = view;
    // The debouncing wrapper ignores repeat taps that come before it resets, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BmListCheckInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerAction = null;
    target.txtCountCheckOut = null;
    target.txtCountWait = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;
    target.txtTotal = null;
    target.lyNoSelect = null;
    target.recyclerBoardMain = null;
    target.txtDate = null;
    target.swifeRefresh = null;

    // Removing the listener means the view no longer holds a listener that references the
    // fragment.
    lyDatePickerView.setOnClickListener(null);
    lyDatePickerView = null;
  }
}
