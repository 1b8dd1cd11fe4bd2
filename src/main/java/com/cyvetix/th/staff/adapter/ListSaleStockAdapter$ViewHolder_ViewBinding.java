/*
 * Binds the four fields of a ListSaleStockAdapter row holder to views of the inflated row by id,
 * and nulls them on unbind. Every lookup is required and typed, so a missing id or a view of
 * another type fails when the holder is created. Unbinding twice throws IllegalStateException
 * because the target is already cleared.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListSaleStockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListSaleStockAdapter.ViewHolder target;

  public ListSaleStockAdapter$ViewHolder_ViewBinding(ListSaleStockAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtStoreId = Utils.findRequiredViewAsType(source, R.id.txtStoreId, "field 'txtStoreId'", TextView.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.txtStock = Utils.findRequiredViewAsType(source, R.id.txtStock, "field 'txtStock'", TextView.class);
    // lyStock must be a LinearLayout; the adapter sets its click listener and its alternating
    // background.
    target.lyStock = Utils.findRequiredViewAsType(source, R.id.lyStock, "field 'lyStock'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListSaleStockAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStoreId = null;
    target.txtStore = null;
    target.txtStock = null;
    target.lyStock = null;
  }
}
