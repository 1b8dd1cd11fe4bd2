/*
 * Binds the history fragment's recycler, date label and no-data layout to its fields and routes
 * taps on the date label to onViewClicked. unbind nulls those fields and detaches the listener. It
 * may be called only once.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class SalesCheckInHistoryFragment_ViewBinding implements Unbinder {
  private SalesCheckInHistoryFragment target;

  /**
   * Keeps the date label so that unbind can detach its listener.
   */
  private View view7f090324;

  public SalesCheckInHistoryFragment_ViewBinding(final SalesCheckInHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerSalesCheckInHistory = Utils.findRequiredViewAsType(source, R.id.recycler_sales_check_in_history, "field 'recyclerSalesCheckInHistory'", RecyclerView.class);
    // txtDate is both a field and the click source, so it is fetched once and then cast.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    view7f090324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SalesCheckInHistoryFragment target = this.target;
    // Throws IllegalStateException if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSalesCheckInHistory = null;
    target.txtDate = null;
    target.lyNoData = null;

    view7f090324.setOnClickListener(null);
    view7f090324 = null;
  }
}
