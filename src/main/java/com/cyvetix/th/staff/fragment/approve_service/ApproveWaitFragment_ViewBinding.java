/*
 * Connects the waiting-approval fragment's fields to views found by id in its layout, and wires
 * two clicks: the date label to onClick and the approve button to onViewClicked. unbind nulls the
 * fields and removes both listeners, and it may run only once.
 */
package com.cyvetix.th.staff.fragment.approve_service;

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

public class ApproveWaitFragment_ViewBinding implements Unbinder {
  private ApproveWaitFragment target;

  private View view2131363004;

  private View view2131361877;

  @UiThread
  public ApproveWaitFragment_ViewBinding(final ApproveWaitFragment target, View source) {
    this.target = target;

    View view;
    // The date label is both a field and a click target, so one lookup serves both and castView
    // checks its type.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onClick'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    view2131363004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    // The approve button has no field and is looked up only to attach the click, which calls
    // onViewClicked without the view.
    view = Utils.findRequiredView(source, R.id.btnApproveSelect, "method 'onViewClicked'");
    view2131361877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveWaitFragment target = this.target;
    // The target is copied and then nulled, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtTotal = null;
    target.imgInfo = null;
    target.lyNoData = null;
    target.recyclerView = null;
    target.swifeRefresh = null;

    // Both listeners are removed so the views no longer hold the fragment.
    view2131363004.setOnClickListener(null);
    view2131363004 = null;
    view2131361877.setOnClickListener(null);
    view2131361877 = null;
  }
}
