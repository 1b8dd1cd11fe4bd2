/*
 * Finds the leave fragment's views in its inflated layout by id, including the leave-type spinner,
 * and assigns them to its fields. It also sends taps on the date text to the fragment's onClick.
 * Each findRequired call throws if the id is missing or the view has the wrong type, so the layout
 * must supply all eight views. unbind nulls the fields and removes the click listener, and it may
 * run only once.
 */
package com.cyvetix.th.staff.fragment.asm;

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

public class AsmPcmLeaveFragment_ViewBinding implements Unbinder {
  private AsmPcmLeaveFragment target;

  /**
   * The date view is kept here so that unbind can take its listener off even after target.txtDate
   * has been nulled.
   */
  private View txtDateView;

  @UiThread
  public AsmPcmLeaveFragment_ViewBinding(final AsmPcmLeaveFragment target, View source) {
    this.target = target;

    View view;
    // The message names the field and the onClick method, so a missing txtDate is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onClick'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    txtDateView = view;
    // The debouncing listener merges quick repeated taps into one onClick, so only one picker
    // opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.lyNoSalesList = Utils.findRequiredViewAsType(source, R.id.lyNoSalesList, "field 'lyNoSalesList'", LinearLayout.class);
    target.recyclerViewSales = Utils.findRequiredViewAsType(source, R.id.recycler_view_sales, "field 'recyclerViewSales'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    // The spinner is bound from the id spinner_menu, and spinnerMenu() in the fragment attaches
    // its adapter and listener.
    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'spinnerMenu'", Spinner.class);
    target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
    target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
    target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AsmPcmLeaveFragment target = this.target;
    // Calling unbind twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtTotal = null;
    target.lyNoSalesList = null;
    target.recyclerViewSales = null;
    target.swifeRefresh = null;
    target.spinnerMenu = null;
    target.txtCountWait = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    txtDateView.setOnClickListener(null);
    txtDateView = null;
  }
}
