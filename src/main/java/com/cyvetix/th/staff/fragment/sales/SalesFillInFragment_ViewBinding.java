/*
 * Assigns the list view and placeholder view of SalesFillInFragment from its layout and clears
 * them again in unbind. Both lookups throw when the id is missing or the view has a different
 * type.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class SalesFillInFragment_ViewBinding implements Unbinder {
  private SalesFillInFragment target;

  public SalesFillInFragment_ViewBinding(SalesFillInFragment target, View source) {
    this.target = target;

    target.recycler_view_stock_low = Utils.findRequiredViewAsType(source, R.id.recycler_view_stock_low, "field 'recycler_view_stock_low'", RecyclerView.class);
    target.lyNoPc = Utils.findRequiredViewAsType(source, R.id.lyNoPc, "field 'lyNoPc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalesFillInFragment target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view_stock_low = null;
    target.lyNoPc = null;
  }
}
