/*
 * Wires a CheckInWaitingAllFragment to its inflated layout: the constructor looks up each required
 * view by id in source, assigns it to the matching field on the fragment and routes clicks on the
 * date text to the fragment's onClick. unbind reverses this by nulling those fields and the click
 * listener, and it may run only once per binding.
 */
package com.cyvetix.th.staff.fragment.rm;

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

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

public class CheckInWaitingAllFragment_ViewBinding implements Unbinder {
  private CheckInWaitingAllFragment target;

  /**
   * Kept only so unbind can detach the click listener set on the date view.
   */
  private View txtDateView;

  @UiThread
  public CheckInWaitingAllFragment_ViewBinding(final CheckInWaitingAllFragment target,
      View source) {
    this.target = target;

    View view;
    // The date view is fetched untyped first so the same reference can be cast for the field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onClick'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    txtDateView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single call to the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyDatePicker = Utils.findRequiredViewAsType(source, R.id.lyDatePicker, "field 'lyDatePicker'", LinearLayout.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.recyclerViewSales = Utils.findRequiredViewAsType(source, R.id.recycler_view_sales, "field 'recyclerViewSales'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    target.lyNoSalesList = Utils.findRequiredViewAsType(source, R.id.lyNoSalesList, "field 'lyNoSalesList'", LinearLayout.class);
    target.multiPosition = Utils.findRequiredViewAsType(source, R.id.multi_position, "field 'multiPosition'", MultiSelectSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInWaitingAllFragment target = this.target;
    // Clearing target first marks the binding as spent, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.lyDatePicker = null;
    target.txtTotal = null;
    target.imgInfo = null;
    target.recyclerViewSales = null;
    target.swifeRefresh = null;
    target.lyNoSalesList = null;
    target.multiPosition = null;

    txtDateView.setOnClickListener(null);
    txtDateView = null;
  }
}
