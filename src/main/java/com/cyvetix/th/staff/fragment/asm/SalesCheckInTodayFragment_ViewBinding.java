/*
 * Connects SalesCheckInTodayFragment's annotated fields and its click handler to views in an
 * inflated layout, and undoes that on unbind. The constructor looks up each view by id, casts it
 * to the field's type and assigns it. For the date label it also installs a debouncing listener
 * that forwards clicks to onClick. unbind clears every field and detaches that listener, and it
 * may run only once per binding.
 */
package com.cyvetix.th.staff.fragment.asm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class SalesCheckInTodayFragment_ViewBinding implements Unbinder {
  private SalesCheckInTodayFragment target;

  /**
   * Held only so unbind can remove the click listener installed on the date label.
   */
  private View txtDateClick;

  @UiThread
  public SalesCheckInTodayFragment_ViewBinding(final SalesCheckInTodayFragment target,
      View source) {
    this.target = target;

    View view;
    // The date label is looked up once and used as both the field and the click source; the
    // description text names both in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onClick'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    txtDateClick = view;
    // The debouncing listener ignores a click that follows too closely on the previous one, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views have no handlers; a missing or wrongly typed view fails here during
    // binding rather than at first use.
    target.lyDatePicker = Utils.findRequiredViewAsType(source, R.id.lyDatePicker, "field 'lyDatePicker'", LinearLayout.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.recyclerViewSales = Utils.findRequiredViewAsType(source, R.id.recycler_view_sales, "field 'recyclerViewSales'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    target.lyNoSalesList = Utils.findRequiredViewAsType(source, R.id.lyNoSalesList, "field 'lyNoSalesList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesCheckInTodayFragment target = this.target;
    // A second unbind fails fast instead of silently clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.lyDatePicker = null;
    target.txtTotal = null;
    target.imgInfo = null;
    target.recyclerViewSales = null;
    target.swifeRefresh = null;
    target.lyNoSalesList = null;

    // Detaching the listener stops later clicks from calling into a fragment whose views are gone.
    txtDateClick.setOnClickListener(null);
    txtDateClick = null;
  }
}
