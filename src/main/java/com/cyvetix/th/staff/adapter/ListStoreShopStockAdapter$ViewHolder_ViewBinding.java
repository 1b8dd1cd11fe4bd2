/*
 * Fills the txtStore, sdf and layoutStore fields of a ListStoreShopStockAdapter.ViewHolder from a
 * row view by id. unbind nulls them again and throws if called a second time.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListStoreShopStockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListStoreShopStockAdapter.ViewHolder target;

  public ListStoreShopStockAdapter$ViewHolder_ViewBinding(ListStoreShopStockAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has a different type, so the
    // layout must contain all three.
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.sdf = Utils.findRequiredViewAsType(source, R.id.sdf, "field 'sdf'", ImageView.class);
    target.layoutStore = Utils.findRequiredViewAsType(source, R.id.layoutStore, "field 'layoutStore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListStoreShopStockAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStore = null;
    target.sdf = null;
    target.layoutStore = null;
  }
}
