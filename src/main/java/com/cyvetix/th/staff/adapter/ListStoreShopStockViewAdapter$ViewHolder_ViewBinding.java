/*
 * Fills the three TextView fields of a ListStoreShopStockViewAdapter.ViewHolder from a row view by
 * id. unbind nulls them and throws if the bindings are already cleared.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListStoreShopStockViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListStoreShopStockViewAdapter.ViewHolder target;

  public ListStoreShopStockViewAdapter$ViewHolder_ViewBinding(ListStoreShopStockViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if the row layout lacks this id or the view is not a TextView.
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txtProductName, "field 'txtProductName'", TextView.class);
    target.txtStockScan = Utils.findRequiredViewAsType(source, R.id.txtStockScan, "field 'txtStockScan'", TextView.class);
    target.txtColor = Utils.findRequiredViewAsType(source, R.id.txtColor, "field 'txtColor'", TextView.class);
  }

  @Override
  public void unbind() {
    ListStoreShopStockViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above.
    this.target = null;

    target.txtProductName = null;
    target.txtStockScan = null;
    target.txtColor = null;
  }
}
