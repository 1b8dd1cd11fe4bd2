/*
 * Connects SalesViewPcLeaveFragment to its inflated layout. The constructor finds each required
 * view in source, casts it to the field's type and stores it on the fragment, and it routes clicks
 * on txtDate to the fragment's onClick. A missing or wrongly typed view makes the lookup fail at
 * bind time. unbind reverses this by nulling every field and removing the click listener. Each
 * binding can be undone once, so a second unbind throws.
 */
package com.cyvetix.th.staff.fragment.sales;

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

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;

public class SalesViewPcLeaveFragment_ViewBinding implements Unbinder {
  private SalesViewPcLeaveFragment target;

  /**
   * Keeps the txtDate view so that unbind can remove the click listener set on it.
   */
  private View view2131363004;

  @UiThread
  public SalesViewPcLeaveFragment_ViewBinding(final SalesViewPcLeaveFragment target, View source) {
    this.target = target;

    View view;
    target.lyNoPc = Utils.findRequiredViewAsType(source, R.id.lyNoPc, "field 'lyNoPc'", LinearLayout.class);
    target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
    target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    // txtDate is both a field and a click target, so it is found first as a plain View, then cast,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onClick'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    view2131363004 = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a fast double
    // tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'spinnerMenu'", Spinner.class);
    target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesViewPcLeaveFragment target = this.target;
    // target also serves as the bound flag: it is nulled first, so a repeat call throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets the fragment's null checks skip presenter callbacks that
    // arrive after its view is gone.
    target.lyNoPc = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;
    target.txtTotal = null;
    target.txtDate = null;
    target.recyclerView = null;
    target.spinnerMenu = null;
    target.txtCountWait = null;
    target.expandableLayout = null;
    target.swifeRefresh = null;

    view2131363004.setOnClickListener(null);
    view2131363004 = null;
  }
}
