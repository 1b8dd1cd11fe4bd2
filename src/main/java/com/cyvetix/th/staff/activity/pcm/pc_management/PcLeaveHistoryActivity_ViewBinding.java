/*
 * Connects PcLeaveHistoryActivity's annotated fields to views in a layout and routes taps on
 * txtDate to the activity's onClick. The constructor looks up each view by id and stores it in the
 * activity. unbind later clears those fields and the click listener, and it may be called only
 * once.
 */
package com.cyvetix.th.staff.activity.pcm.pc_management;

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
import com.cyvetix.th.staff.custom.multispinnersearch.MultiSpinnerSearch;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

public class PcLeaveHistoryActivity_ViewBinding implements Unbinder {
  private PcLeaveHistoryActivity target;

  private View txtDateView;

  public PcLeaveHistoryActivity_ViewBinding(PcLeaveHistoryActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public PcLeaveHistoryActivity_ViewBinding(final PcLeaveHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing or the
    // view has a different type, so layout and field must agree.
    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'spinnerMenu'", Spinner.class);
    target.multiArea = Utils.findRequiredViewAsType(source, R.id.multi_area, "field 'multiArea'", MultiSelectSpinner.class);
    target.searchMultiSpinnerBuilding = Utils.findRequiredViewAsType(source, R.id.search_multi_spinner_building, "field 'searchMultiSpinnerBuilding'", MultiSpinnerSearch.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    // txtDate is both a field and a click target, so its view is also kept in txtDateView for
    // removing the listener in unbind.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onClick'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    txtDateView = view;
    // The debouncing listener ignores a second tap that arrives while an earlier one is still
    // being handled, so one tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
    target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
    target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PcLeaveHistoryActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerMenu = null;
    target.multiArea = null;
    target.searchMultiSpinnerBuilding = null;
    target.expandableLayout = null;
    target.txtDate = null;
    target.txtCountWait = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;
    target.txtTotal = null;
    target.recyclerView = null;
    target.swifeRefresh = null;
    target.lyNoData = null;

    // Removes the listener so the released view no longer holds a reference back to the activity.
    txtDateView.setOnClickListener(null);
    txtDateView = null;
  }
}
