/*
 * Fills the history fragment's view fields with views found by id in its inflated layout, and
 * sends clicks on the date-picker area to onViewClicked. unbind undoes this exactly once: it nulls
 * each bound field and removes the click listener, and a second call throws IllegalStateException.
 */
package com.cyvetix.th.staff.fragment.approve_service;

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

import com.cyvetix.th.staff.R;

public class ApproveHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, and null means the bindings are already cleared.
   */
  private ApproveHistoryFragment target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View view2131362284;

  @UiThread
  public ApproveHistoryFragment_ViewBinding(final ApproveHistoryFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is absent from the layout or the view has
    // another type, and the message names the field.
    target.spinnerAction = Utils.findRequiredViewAsType(source, R.id.spinnerAction, "field 'spinnerAction'", Spinner.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtCountCheckOut = Utils.findRequiredViewAsType(source, R.id.txtCountCheckOut, "field 'txtCountCheckOut'", TextView.class);
    target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
    target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
    target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lyDatePicker, "method 'onViewClicked'");
    view2131362284 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap opens one picker.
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
    ApproveHistoryFragment target = this.target;
    // The target is copied and then nulled, so any later call to unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerAction = null;
    target.txtDate = null;
    target.txtCountCheckOut = null;
    target.txtCountWait = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;
    target.txtTotal = null;
    target.lyNoData = null;
    target.recyclerView = null;
    target.swifeRefresh = null;

    // Removing the listener drops its reference to the fragment.
    view2131362284.setOnClickListener(null);
    view2131362284 = null;
  }
}
