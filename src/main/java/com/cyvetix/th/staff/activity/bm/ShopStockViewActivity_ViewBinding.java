/*
 * Connects a ShopStockViewActivity to its layout by finding the required recycler view and two
 * text views and storing them in the activity's fields. unbind nulls those fields and may run only
 * once; after the first call the target is null, so a second call throws IllegalStateException.
 */
package com.cyvetix.th.staff.activity.bm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ShopStockViewActivity_ViewBinding implements Unbinder {
  private ShopStockViewActivity target;

  public ShopStockViewActivity_ViewBinding(ShopStockViewActivity target) {
    // Searches from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopStockViewActivity_ViewBinding(ShopStockViewActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopStockViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtStoreName = null;
    target.txtOrgName = null;
  }
}
