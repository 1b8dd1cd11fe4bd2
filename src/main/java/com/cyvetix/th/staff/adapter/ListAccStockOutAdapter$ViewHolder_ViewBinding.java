/*
 * Connects a ListAccStockOutAdapter.ViewHolder to its row layout. The constructor looks up four
 * TextViews by id under the source view and stores them in the holder's fields. unbind clears
 * those fields and drops the holder reference.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListAccStockOutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListAccStockOutAdapter.ViewHolder target;

  @UiThread
  public ListAccStockOutAdapter$ViewHolder_ViewBinding(ListAccStockOutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout without this id fails here, and the quoted field name
    // labels that failure.
    target.txtProduct = Utils.findRequiredViewAsType(source, R.id.txtProduct, "field 'txtProduct'", TextView.class);
    target.txtColor = Utils.findRequiredViewAsType(source, R.id.txtColor, "field 'txtColor'", TextView.class);
    target.txtCreatedAt = Utils.findRequiredViewAsType(source, R.id.txtCreatedAt, "field 'txtCreatedAt'", TextView.class);
    target.txtQty = Utils.findRequiredViewAsType(source, R.id.txtQty, "field 'txtQty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAccStockOutAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProduct = null;
    target.txtColor = null;
    target.txtCreatedAt = null;
    target.txtQty = null;
  }
}
