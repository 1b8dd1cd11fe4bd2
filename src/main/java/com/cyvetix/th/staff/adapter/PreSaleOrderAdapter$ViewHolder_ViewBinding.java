/*
 * Binds a PreSaleOrderAdapter.ViewHolder's nine view fields to views in a row layout, and clears
 * them again on unbind. The constructor looks up each view by resource id and class and stores it
 * in the holder. unbind nulls the same nine fields, so the holder stops referencing those views.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class PreSaleOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets this to null to mark the binding as released.
   */
  private PreSaleOrderAdapter.ViewHolder target;

  public PreSaleOrderAdapter$ViewHolder_ViewBinding(PreSaleOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // requested class; the quoted string names the field in that error.
    target.txtProductCode = Utils.findRequiredViewAsType(source, R.id.txtProductCode, "field 'txtProductCode'", TextView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txtProductName, "field 'txtProductName'", TextView.class);
    target.txtProductColor = Utils.findRequiredViewAsType(source, R.id.txtProductColor, "field 'txtProductColor'", TextView.class);
    target.txtNo = Utils.findRequiredViewAsType(source, R.id.txtNo, "field 'txtNo'", TextView.class);
    target.txtQtyReal = Utils.findRequiredViewAsType(source, R.id.txtQtyReal, "field 'txtQtyReal'", TextView.class);
    target.lyQtyReal = Utils.findRequiredViewAsType(source, R.id.lyQtyReal, "field 'lyQtyReal'", LinearLayout.class);
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);
    target.decrease = Utils.findRequiredViewAsType(source, R.id.decrease, "field 'decrease'", FancyButton.class);
    target.increase = Utils.findRequiredViewAsType(source, R.id.increase, "field 'increase'", FancyButton.class);
  }

  @Override
  public void unbind() {
    PreSaleOrderAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of clearing an already cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProductCode = null;
    target.txtProductName = null;
    target.txtProductColor = null;
    target.txtNo = null;
    target.txtQtyReal = null;
    target.lyQtyReal = null;
    target.edtNumber = null;
    target.decrease = null;
    target.increase = null;
  }
}
