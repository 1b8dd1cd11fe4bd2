/*
 * Connects a CustomAdapter product-tile holder to the views of its inflated layout and disconnects
 * it on unbind. The constructor finds each view by id and casts it, and throws if one is missing
 * or of another class. Unbind clears the stored target first, so only the first call succeeds and
 * any later one throws.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CustomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomAdapter.ViewHolder target;

  public CustomAdapter$ViewHolder_ViewBinding(CustomAdapter.ViewHolder target, View source) {
    this.target = target;

    target.gridItemImage = Utils.findRequiredViewAsType(source, R.id.grid_item_image, "field 'gridItemImage'", ImageView.class);
    target.productCode = Utils.findRequiredViewAsType(source, R.id.product_code, "field 'productCode'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.lyProduct = Utils.findRequiredViewAsType(source, R.id.lyProduct, "field 'lyProduct'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridItemImage = null;
    target.productCode = null;
    target.productName = null;
    target.lyProduct = null;
  }
}
