/*
 * Looks up the seven views of an editable brand row in the source view, including the two
 * FancyButton steppers and the EditText between them, and stores them in the holder. unbind nulls
 * every field. A second unbind throws IllegalStateException because target is already cleared.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ListReportAllBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListReportAllBrandAdapter.ViewHolder target;

  @UiThread
  public ListReportAllBrandAdapter$ViewHolder_ViewBinding(ListReportAllBrandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtNo = Utils.findRequiredViewAsType(source, R.id.txtNo, "field 'txtNo'", TextView.class);
    target.txtBrand = Utils.findRequiredViewAsType(source, R.id.txtBrand, "field 'txtBrand'", TextView.class);
    target.txtModel = Utils.findRequiredViewAsType(source, R.id.txtModel, "field 'txtModel'", TextView.class);
    // The decrease and increase buttons are FancyButton views from the fancybuttons library, so
    // the cast type here must match the layout.
    target.decrease = Utils.findRequiredViewAsType(source, R.id.decrease, "field 'decrease'", FancyButton.class);
    // The adapter keeps the current TextWatcher in this EditText's tag, so this view must be the
    // same one the adapter binds each time.
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);
    target.increase = Utils.findRequiredViewAsType(source, R.id.increase, "field 'increase'", FancyButton.class);
    target.lyQty = Utils.findRequiredViewAsType(source, R.id.lyQty, "field 'lyQty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListReportAllBrandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind fail at the guard.
    this.target = null;

    target.txtNo = null;
    target.txtBrand = null;
    target.txtModel = null;
    target.decrease = null;
    target.edtNumber = null;
    target.increase = null;
    target.lyQty = null;
  }
}
