/*
 * Looks up the six views of an order row by id in the item layout and stores them in
 * OrderStoreAdapter.ViewHolder: four TextViews, the clickable RelativeLayout and the delete
 * ImageView. unbind nulls those fields again, so the holder no longer points at the views.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class OrderStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderStoreAdapter.ViewHolder target;

  @UiThread
  public OrderStoreAdapter$ViewHolder_ViewBinding(OrderStoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, so a layout
    // change fails here rather than later.
    target.txtOrderSO = Utils.findRequiredViewAsType(source, R.id.txtOrderSO, "field 'txtOrderSO'", TextView.class);
    target.txtOrderStatus = Utils.findRequiredViewAsType(source, R.id.txtOrderStatus, "field 'txtOrderStatus'", TextView.class);
    target.txtOrderRequested = Utils.findRequiredViewAsType(source, R.id.txtOrderRequested, "field 'txtOrderRequested'", TextView.class);
    target.txtOrderAsnApp = Utils.findRequiredViewAsType(source, R.id.txtOrderAsnApp, "field 'txtOrderAsnApp'", TextView.class);
    target.lyOrderList = Utils.findRequiredViewAsType(source, R.id.lyOrderList, "field 'lyOrderList'", RelativeLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderStoreAdapter.ViewHolder target = this.target;
    // unbind can run only once; the cleared target makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrderSO = null;
    target.txtOrderStatus = null;
    target.txtOrderRequested = null;
    target.txtOrderAsnApp = null;
    target.lyOrderList = null;
    target.btnDelete = null;
  }
}
