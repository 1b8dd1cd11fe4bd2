/*
 * Assigns a SalesStockFragment's recycler and empty placeholder from the source view, and nulls
 * them in unbind.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class SalesStockFragment_ViewBinding implements Unbinder {
  private SalesStockFragment target;

  public SalesStockFragment_ViewBinding(SalesStockFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a layout lacking either id fails at bind time.
    target.recycler_view_stock = Utils.findRequiredViewAsType(source, R.id.recycler_view_stock, "field 'recycler_view_stock'", RecyclerView.class);
    target.lyNoPc = Utils.findRequiredViewAsType(source, R.id.lyNoPc, "field 'lyNoPc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalesStockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target already null and throws.
    this.target = null;

    target.recycler_view_stock = null;
    target.lyNoPc = null;
  }
}
