/*
 * Binds the check-in history fragment's views and its date-picker click from an inflated layout,
 * and clears them again. The constructor looks up each required view by id and writes it into the
 * fragment's package-private fields. It throws if a view is missing or has the wrong type. unbind
 * reverses this and may run only once.
 */
package com.cyvetix.th.staff.fragment.rm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

public class CheckInHistoryStatusFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null marks the bindings as already cleared.
   */
  private CheckInHistoryStatusFragment target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View lyDatePickerView;

  @UiThread
  public CheckInHistoryStatusFragment_ViewBinding(final CheckInHistoryStatusFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is of another type. The
    // description string names the field in that error.
    target.multiPosition = Utils.findRequiredViewAsType(source, R.id.multi_position, "field 'multiPosition'", MultiSelectSpinner.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
    target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
    target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.recyclerBoardMain = Utils.findRequiredViewAsType(source, R.id.recycler_board_main, "field 'recyclerBoardMain'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    target.txtCountCheckOut = Utils.findRequiredViewAsType(source, R.id.txtCountCheckOut, "field 'txtCountCheckOut'", TextView.class);
    target.lyNoSelect = Utils.findRequiredViewAsType(source, R.id.lyNoSelect, "field 'lyNoSelect'", LinearLayout.class);
    target.spinnerAction = Utils.findRequiredViewAsType(source, R.id.spinnerAction, "field 'spinnerAction'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.lyDatePicker, "method 'onViewClicked'");
    lyDatePickerView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to onViewClicked,
    // whose id switch opens the date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInHistoryStatusFragment target = this.target;
    // Refuses a second unbind, because the fields would already be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiPosition = null;
    target.expandableLayout = null;
    target.txtDate = null;
    target.txtCountWait = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;
    target.txtTotal = null;
    target.recyclerBoardMain = null;
    target.swifeRefresh = null;
    target.txtCountCheckOut = null;
    target.lyNoSelect = null;
    target.spinnerAction = null;

    // Removing the listener drops the view's reference back to this binding and, through it, to
    // the fragment.
    lyDatePickerView.setOnClickListener(null);
    lyDatePickerView = null;
  }
}
