/*
 * Attaches the five views of a stock row to a ListAccStockAdapter.ViewHolder and detaches them
 * again: the product and color texts, the decrease and increase buttons, and the number field.
 * Lookups are by resource id under the source view, and a missing or wrongly typed view raises an
 * exception naming the field. unbind clears every field and refuses a second call.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ListAccStockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListAccStockAdapter.ViewHolder target;

  public ListAccStockAdapter$ViewHolder_ViewBinding(ListAccStockAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtProduct = Utils.findRequiredViewAsType(source, R.id.txtProduct, "field 'txtProduct'", TextView.class);
    target.txtColor = Utils.findRequiredViewAsType(source, R.id.txtColor, "field 'txtColor'", TextView.class);
    target.decrease = Utils.findRequiredViewAsType(source, R.id.decrease, "field 'decrease'", FancyButton.class);
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);
    target.increase = Utils.findRequiredViewAsType(source, R.id.increase, "field 'increase'", FancyButton.class);
  }

  @Override
  public void unbind() {
    ListAccStockAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProduct = null;
    target.txtColor = null;
    target.decrease = null;
    target.edtNumber = null;
    target.increase = null;
  }
}
