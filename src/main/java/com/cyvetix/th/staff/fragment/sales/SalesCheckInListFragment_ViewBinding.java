/*
 * Binds the check-in list fragment's store spinner, date label, total label, empty-state layout,
 * recycler and refresh layout to its fields. Taps on the date label are forwarded to
 * onClick(View). unbind nulls every bound field and detaches the one listener. A second call
 * throws, because the target reference is cleared on the first call.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.multispinnersearch.MultiSpinnerSearch;

public class SalesCheckInListFragment_ViewBinding implements Unbinder {
  private SalesCheckInListFragment target;

  /**
   * Keeps the date label so that unbind can remove its click listener.
   */
  private View view7f090324;

  public SalesCheckInListFragment_ViewBinding(final SalesCheckInListFragment target,
      View source) {
    this.target = target;

    View view;
    target.multiStoreList = Utils.findRequiredViewAsType(source, R.id.multi_store_list, "field 'multiStoreList'", MultiSpinnerSearch.class);
    // The date label serves as both field and click source; the description string names both so
    // that a failed lookup reports each use.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onClick'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    view7f090324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because onClick switches on its id and acts only for
        // R.id.txtDate.
        target.onClick(p0);
      }
    });
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.lyNoSalesList = Utils.findRequiredViewAsType(source, R.id.lyNoSalesList, "field 'lyNoSalesList'", LinearLayout.class);
    target.recyclerViewSales = Utils.findRequiredViewAsType(source, R.id.recycler_view_sales, "field 'recyclerViewSales'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SalesCheckInListFragment target = this.target;
    // The target is read, checked and then nulled, so any later call fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStoreList = null;
    target.txtDate = null;
    target.txtTotal = null;
    target.lyNoSalesList = null;
    target.recyclerViewSales = null;
    target.swifeRefresh = null;

    // Detaching the listener drops the anonymous class that captures the fragment.
    view7f090324.setOnClickListener(null);
    view7f090324 = null;
  }
}
