/*
 * Binds SalesCheckInHistoryActivity's three view fields to its layout and sends taps on the date
 * label to its onViewClicked. unbind clears those fields and the listener, and throws if it is
 * called a second time.
 */
package com.cyvetix.th.staff.activity.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class SalesCheckInHistoryActivity_ViewBinding implements Unbinder {
  private SalesCheckInHistoryActivity target;

  /**
   * Date label kept so unbind can remove its click listener.
   */
  private View view2131363004;

  @UiThread
  public SalesCheckInHistoryActivity_ViewBinding(SalesCheckInHistoryActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesCheckInHistoryActivity_ViewBinding(final SalesCheckInHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerSalesCheckInHistory = Utils.findRequiredViewAsType(source, R.id.recycler_sales_check_in_history, "field 'recyclerSalesCheckInHistory'", RecyclerView.class);
    // The label is found as a plain view so it can be cast into the field, saved and given a
    // listener. The clicked view is ignored because onViewClicked takes no argument.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    view2131363004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesCheckInHistoryActivity target = this.target;
    // The target is cleared first, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSalesCheckInHistory = null;
    target.txtDate = null;
    target.lyNoData = null;

    view2131363004.setOnClickListener(null);
    view2131363004 = null;
  }
}
