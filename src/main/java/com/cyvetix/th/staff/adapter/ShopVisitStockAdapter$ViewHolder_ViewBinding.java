/*
 * Connects the stock-row ViewHolder to the views of one inflated row. The constructor looks up
 * each of 33 ids in the row view and stores the view, cast to its type, in the holder's matching
 * field. unbind sets the same fields back to null. The binding keeps a reference to the holder
 * until unbind runs. unbind works only once, because a second call finds that reference already
 * cleared and throws. ButterKnife.bind in the holder's constructor is what creates this object.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Implements Unbinder, so whoever holds the result of ButterKnife.bind can release every view
 * reference of the holder with one call.
 */
public class ShopVisitStockAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private ShopVisitStockAdapter.ViewHolder target;

  /**
   * source must be the inflated row that contains every id used below. Each lookup is required, so
   * a missing id or a view of another class makes this constructor throw instead of leaving a
   * field null.
   */
  public ShopVisitStockAdapter$ViewHolder_ViewBinding(ShopVisitStockAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only to build the error message when this lookup fails.
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txtProductName, "field 'txtProductName'", TextView.class);
    target.txtNo = Utils.findRequiredViewAsType(source, R.id.txtNo, "field 'txtNo'", TextView.class);
    target.txttypename1 = Utils.findRequiredViewAsType(source, R.id.txttypename1, "field 'txttypename1'", TextView.class);
    target.decrease1 = Utils.findRequiredViewAsType(source, R.id.decrease1, "field 'decrease1'", FancyButton.class);
    target.edtNumber1 = Utils.findRequiredViewAsType(source, R.id.edtNumber1, "field 'edtNumber1'", EditText.class);
    target.increase1 = Utils.findRequiredViewAsType(source, R.id.increase1, "field 'increase1'", FancyButton.class);
    target.lyQty1 = Utils.findRequiredViewAsType(source, R.id.lyQty1, "field 'lyQty1'", LinearLayout.class);
    target.txttypename2 = Utils.findRequiredViewAsType(source, R.id.txttypename2, "field 'txttypename2'", TextView.class);
    target.decrease2 = Utils.findRequiredViewAsType(source, R.id.decrease2, "field 'decrease2'", FancyButton.class);
    target.edtNumber2 = Utils.findRequiredViewAsType(source, R.id.edtNumber2, "field 'edtNumber2'", EditText.class);
    target.increase2 = Utils.findRequiredViewAsType(source, R.id.increase2, "field 'increase2'", FancyButton.class);
    target.lyQty2 = Utils.findRequiredViewAsType(source, R.id.lyQty2, "field 'lyQty2'", LinearLayout.class);
    target.txttypename3 = Utils.findRequiredViewAsType(source, R.id.txttypename3, "field 'txttypename3'", TextView.class);
    target.decrease3 = Utils.findRequiredViewAsType(source, R.id.decrease3, "field 'decrease3'", FancyButton.class);
    target.edtNumber3 = Utils.findRequiredViewAsType(source, R.id.edtNumber3, "field 'edtNumber3'", EditText.class);
    target.increase3 = Utils.findRequiredViewAsType(source, R.id.increase3, "field 'increase3'", FancyButton.class);
    target.lyQty3 = Utils.findRequiredViewAsType(source, R.id.lyQty3, "field 'lyQty3'", LinearLayout.class);
    target.txttypename4 = Utils.findRequiredViewAsType(source, R.id.txttypename4, "field 'txttypename4'", TextView.class);
    target.decrease4 = Utils.findRequiredViewAsType(source, R.id.decrease4, "field 'decrease4'", FancyButton.class);
    target.edtNumber4 = Utils.findRequiredViewAsType(source, R.id.edtNumber4, "field 'edtNumber4'", EditText.class);
    target.increase4 = Utils.findRequiredViewAsType(source, R.id.increase4, "field 'increase4'", FancyButton.class);
    target.lyQty4 = Utils.findRequiredViewAsType(source, R.id.lyQty4, "field 'lyQty4'", LinearLayout.class);
    target.txttypename5 = Utils.findRequiredViewAsType(source, R.id.txttypename5, "field 'txttypename5'", TextView.class);
    target.decrease5 = Utils.findRequiredViewAsType(source, R.id.decrease5, "field 'decrease5'", FancyButton.class);
    target.edtNumber5 = Utils.findRequiredViewAsType(source, R.id.edtNumber5, "field 'edtNumber5'", EditText.class);
    target.increase5 = Utils.findRequiredViewAsType(source, R.id.increase5, "field 'increase5'", FancyButton.class);
    target.lyQty5 = Utils.findRequiredViewAsType(source, R.id.lyQty5, "field 'lyQty5'", LinearLayout.class);
    // The radio groups and their single buttons are bound separately. The adapter can then clear a
    // whole group with clearCheck and also check or mark each button on its own.
    target.radioDemoYes = Utils.findRequiredViewAsType(source, R.id.radioDemoYes, "field 'radioDemoYes'", RadioButton.class);
    target.radioDemoNo = Utils.findRequiredViewAsType(source, R.id.radioDemoNo, "field 'radioDemoNo'", RadioButton.class);
    target.radioGroupDemo = Utils.findRequiredViewAsType(source, R.id.radioGroupDemo, "field 'radioGroupDemo'", RadioGroup.class);
    target.radioAPKYes = Utils.findRequiredViewAsType(source, R.id.radioAPKYes, "field 'radioAPKYes'", RadioButton.class);
    target.radioAPKNo = Utils.findRequiredViewAsType(source, R.id.radioAPKNo, "field 'radioAPKNo'", RadioButton.class);
    target.radioGroupAPK = Utils.findRequiredViewAsType(source, R.id.radioGroupAPK, "field 'radioGroupAPK'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local first, so the shared reference can be cleared before the
    // holder's own fields are.
    ShopVisitStockAdapter.ViewHolder target = this.target;
    // A second unbind, or one after the reference was cleared, ends here with an exception rather
    // than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the row's views, so those views
    // no longer stay reachable through this holder.
    target.txtProductName = null;
    target.txtNo = null;
    target.txttypename1 = null;
    target.decrease1 = null;
    target.edtNumber1 = null;
    target.increase1 = null;
    target.lyQty1 = null;
    target.txttypename2 = null;
    target.decrease2 = null;
    target.edtNumber2 = null;
    target.increase2 = null;
    target.lyQty2 = null;
    target.txttypename3 = null;
    target.decrease3 = null;
    target.edtNumber3 = null;
    target.increase3 = null;
    target.lyQty3 = null;
    target.txttypename4 = null;
    target.decrease4 = null;
    target.edtNumber4 = null;
    target.increase4 = null;
    target.lyQty4 = null;
    target.txttypename5 = null;
    target.decrease5 = null;
    target.edtNumber5 = null;
    target.increase5 = null;
    target.lyQty5 = null;
    target.radioDemoYes = null;
    target.radioDemoNo = null;
    target.radioGroupDemo = null;
    target.radioAPKYes = null;
    target.radioAPKNo = null;
    target.radioGroupAPK = null;
  }
}
