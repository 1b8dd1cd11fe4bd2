/*
 * Attaches a SalesScanFragment to its layout by assigning its list, total label and empty
 * placeholder from the source view, and clears them again in unbind.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class SalesScanFragment_ViewBinding implements Unbinder {
  private SalesScanFragment target;

  public SalesScanFragment_ViewBinding(SalesScanFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here rather than leaving a null field.
    target.recyclerViewBarcode = Utils.findRequiredViewAsType(source, R.id.recycler_view_barcode, "field 'recyclerViewBarcode'", RecyclerView.class);
    target.txtViewTotal = Utils.findRequiredViewAsType(source, R.id.txtViewTotal, "field 'txtViewTotal'", TextView.class);
    target.lyNoPc = Utils.findRequiredViewAsType(source, R.id.lyNoPc, "field 'lyNoPc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalesScanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.recyclerViewBarcode = null;
    target.txtViewTotal = null;
    target.lyNoPc = null;
  }
}
