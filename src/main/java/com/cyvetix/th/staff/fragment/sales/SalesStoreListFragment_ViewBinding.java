/*
 * Assigns a SalesStoreListFragment's store list, search field and empty placeholder from the
 * source view, and nulls them again in unbind.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class SalesStoreListFragment_ViewBinding implements Unbinder {
  private SalesStoreListFragment target;

  public SalesStoreListFragment_ViewBinding(SalesStoreListFragment target, View source) {
    this.target = target;

    // The list is bound through the id recycler_view_barcode, the same id the scan fragment's
    // binding uses for its list.
    target.recyclerViewBarcode = Utils.findRequiredViewAsType(source, R.id.recycler_view_barcode, "field 'recyclerViewBarcode'", RecyclerView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.lyNoPc = Utils.findRequiredViewAsType(source, R.id.lyNoPc, "field 'lyNoPc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalesStoreListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes any later unbind call throw.
    this.target = null;

    target.recyclerViewBarcode = null;
    target.edtSearch = null;
    target.lyNoPc = null;
  }
}
