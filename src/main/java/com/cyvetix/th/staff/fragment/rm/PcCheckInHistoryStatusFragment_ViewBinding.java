/*
 * Binds PcCheckInHistoryStatusFragment's fields to views in its inflated layout and forwards taps
 * on the date-picker layout to onViewClicked. The constructor resolves each required view by id
 * and fails if one is absent or of the wrong type. It keeps the clickable layout so unbind can
 * later detach its listener. unbind nulls every bound field, drops that listener and may be called
 * only once.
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

public class PcCheckInHistoryStatusFragment_ViewBinding implements Unbinder {
  private PcCheckInHistoryStatusFragment target;

  /**
   * The date layout has no field on the fragment; this reference exists only so unbind can remove
   * its listener.
   */
  private View lyDatePickerView;

  @UiThread
  public PcCheckInHistoryStatusFragment_ViewBinding(final PcCheckInHistoryStatusFragment target,
      View source) {
    this.target = target;

    View view;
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
    target.lyPosition = Utils.findRequiredViewAsType(source, R.id.lyPosition, "field 'lyPosition'", LinearLayout.class);
    // Looked up untyped because the fragment needs only the click on this layout, not a field.
    view = Utils.findRequiredView(source, R.id.lyDatePicker, "method 'onViewClicked'");
    lyDatePickerView = view;
    // Debouncing collapses rapid repeated taps into one onViewClicked call, so a double tap does
    // not open two pickers.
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
    PcCheckInHistoryStatusFragment target = this.target;
    // Clearing target first marks the binding as spent, so a second unbind fails here instead of
    // touching the fragment again.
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
    target.lyPosition = null;

    // Removing the listener stops the layout from holding a reference to the fragment after the
    // view is torn down.
    lyDatePickerView.setOnClickListener(null);
    lyDatePickerView = null;
  }
}
