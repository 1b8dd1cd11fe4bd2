/*
 * Fills the view fields of SalesHistoryCheckInFragment from its layout, wires taps on the date
 * label to onViewClicked, and undoes all of it in unbind. It is created by the ButterKnife.bind
 * call in the fragment's onCreateView.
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

public class SalesHistoryCheckInFragment_ViewBinding implements Unbinder {
  private SalesHistoryCheckInFragment target;

  private View viewTxtDate;

  public SalesHistoryCheckInFragment_ViewBinding(final SalesHistoryCheckInFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerSalesCheckInHistory = Utils.findRequiredViewAsType(source, R.id.recycler_sales_check_in_history, "field 'recyclerSalesCheckInHistory'", RecyclerView.class);
    // Fetched once as a plain view, so it serves both as the txtDate field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    viewTxtDate = view;
    // The debouncing listener keeps quick repeated taps from opening several pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // Throws at bind time if the layout lacks this id or the view is not a RelativeLayout.
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SalesHistoryCheckInFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSalesCheckInHistory = null;
    target.txtDate = null;
    target.lyNoData = null;

    // Detaching the listener drops the fragment reference it captured.
    viewTxtDate.setOnClickListener(null);
    viewTxtDate = null;
  }
}
