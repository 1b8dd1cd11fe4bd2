/*
 * Connects ServiceHistoryFragment's three view fields to an inflated layout and clears them again
 * in unbind. The constructor finds each view by id and casts it to the field's type, throwing if
 * one is missing or of the wrong type. txtDate also gets a debounced click listener that calls
 * onViewClicked to open the date picker. view2131363004 keeps that view so unbind can detach its
 * listener.
 */
package com.cyvetix.th.staff.fragment.oppo_serviec;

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

public class ServiceHistoryFragment_ViewBinding implements Unbinder {
  private ServiceHistoryFragment target;

  /**
   * Holds the txtDate view so unbind can remove its listener after the fragment field is cleared.
   */
  private View view2131363004;

  @UiThread
  public ServiceHistoryFragment_ViewBinding(final ServiceHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerSalesCheckInHistory = Utils.findRequiredViewAsType(source, R.id.recycler_sales_check_in_history, "field 'recyclerSalesCheckInHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    view2131363004 = view;
    // Rapid repeat taps are collapsed, so one tap opens one picker.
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
    ServiceHistoryFragment target = this.target;
    // ServiceHistoryFragment calls this from onDestroyView; calling it a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSalesCheckInHistory = null;
    target.txtDate = null;
    target.lyNoData = null;

    // Removing the listener drops its reference to the fragment.
    view2131363004.setOnClickListener(null);
    view2131363004 = null;
  }
}
