/*
 * Connects AsmLeaveFragment to its inflated layout. The constructor finds each required view by
 * id, including the spinner and recycler_view_sales, stores it in the fragment's fields, and sends
 * clicks on the date text to the fragment's onClick. unbind clears the fields and removes that
 * listener, and it can be called only once.
 */
package com.cyvetix.th.staff.fragment.rm;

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

public class AsmLeaveFragment_ViewBinding implements Unbinder {
  private AsmLeaveFragment target;

  /**
   * Keeps the date view so its listener can still be removed after the fragment's txtDate field is
   * nulled.
   */
  private View view7f0a04bc;

  public AsmLeaveFragment_ViewBinding(final AsmLeaveFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, with a message naming the field and method that depend
    // on it.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onClick'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    view7f0a04bc = view;
    // Debouncing ignores a second click that arrives before the first has been handled, so rapid
    // taps open one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyDatePicker = Utils.findRequiredViewAsType(source, R.id.lyDatePicker, "field 'lyDatePicker'", LinearLayout.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.lyNoSalesList = Utils.findRequiredViewAsType(source, R.id.lyNoSalesList, "field 'lyNoSalesList'", LinearLayout.class);
    target.recyclerViewSales = Utils.findRequiredViewAsType(source, R.id.recycler_view_sales, "field 'recyclerViewSales'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'spinnerMenu'", Spinner.class);
    target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
    target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
    target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local, checked and cleared first, so a repeated unbind throws instead of
    // clearing twice.
    AsmLeaveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.lyDatePicker = null;
    target.txtTotal = null;
    target.lyNoSalesList = null;
    target.recyclerViewSales = null;
    target.swifeRefresh = null;
    target.spinnerMenu = null;
    target.txtCountWait = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;

    // Uses the saved view because target.txtDate is already null at this point.
    view7f0a04bc.setOnClickListener(null);
    view7f0a04bc = null;
  }
}
