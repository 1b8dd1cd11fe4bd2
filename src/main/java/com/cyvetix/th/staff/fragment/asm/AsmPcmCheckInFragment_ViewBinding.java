/*
 * Finds the check-in fragment's views in its inflated layout by id and assigns them to the
 * fragment's fields. It also routes taps on the date text to the fragment's onClick. Each
 * findRequired call throws if the id is missing or the view has another type, so the layout must
 * contain all nine views. unbind clears the fields and the listener, and it may be called only
 * once.
 */
package com.cyvetix.th.staff.fragment.asm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;

public class AsmPcmCheckInFragment_ViewBinding implements Unbinder {
  private AsmPcmCheckInFragment target;

  /**
   * The date view is kept here so that unbind can remove its click listener after the fragment's
   * field has been cleared.
   */
  private View txtDateView;

  @UiThread
  public AsmPcmCheckInFragment_ViewBinding(final AsmPcmCheckInFragment target, View source) {
    this.target = target;

    View view;
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    // The description names both the field and the onClick method, so a missing view is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onClick'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    txtDateView = view;
    // DebouncingOnClickListener turns rapid repeated taps into one call, so two quick taps do not
    // open two pickers.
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
    target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
    target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
    target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
    target.txtCountCheckOut = Utils.findRequiredViewAsType(source, R.id.txtCountCheckOut, "field 'txtCountCheckOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AsmPcmCheckInFragment target = this.target;
    // A second unbind, or an unbind after a failed bind, ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above rejects any later call.
    this.target = null;

    target.expandableLayout = null;
    target.txtDate = null;
    target.txtTotal = null;
    target.lyNoSalesList = null;
    target.recyclerViewSales = null;
    target.swifeRefresh = null;
    target.txtCountWait = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;
    target.txtCountCheckOut = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer holds it.
    txtDateView.setOnClickListener(null);
    txtDateView = null;
  }
}
