/*
 * Binds SaleStockDetailActivity's RecyclerView and two text views from the layout into its fields,
 * failing if any id is missing or has another type. unbind clears them once and throws if called
 * again. The activity needs this done before initObj attaches its adapter.
 */
package com.cyvetix.th.staff.activity.sales;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class SaleStockDetailActivity_ViewBinding implements Unbinder {
  private SaleStockDetailActivity target;

  public SaleStockDetailActivity_ViewBinding(SaleStockDetailActivity target) {
    // Uses the decor view so the lookup spans the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SaleStockDetailActivity_ViewBinding(SaleStockDetailActivity target, View source) {
    this.target = target;

    target.recycler_view_shopinventory = Utils.findRequiredViewAsType(source, R.id.recycler_view_shopinventory, "field 'recycler_view_shopinventory'", RecyclerView.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.txtViewTotal = Utils.findRequiredViewAsType(source, R.id.txtViewTotal, "field 'txtViewTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleStockDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view_shopinventory = null;
    target.txtStore = null;
    target.txtViewTotal = null;
  }
}
