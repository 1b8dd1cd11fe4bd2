/*
 * Finds the four views of a brand-history row in the source view and assigns them to the holder,
 * and unbind nulls them again. The constructor must run first. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListReportAllBrandHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListReportAllBrandHistoryAdapter.ViewHolder target;

  @UiThread
  public ListReportAllBrandHistoryAdapter$ViewHolder_ViewBinding(
      ListReportAllBrandHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtNo = Utils.findRequiredViewAsType(source, R.id.txtNo, "field 'txtNo'", TextView.class);
    target.txtBrand = Utils.findRequiredViewAsType(source, R.id.txtBrand, "field 'txtBrand'", TextView.class);
    target.txtModel = Utils.findRequiredViewAsType(source, R.id.txtModel, "field 'txtModel'", TextView.class);
    // Despite its name, edtNumber is looked up as a plain TextView, matching the TextView field
    // the history adapter declares.
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListReportAllBrandHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind hit the IllegalStateException above.
    this.target = null;

    target.txtNo = null;
    target.txtBrand = null;
    target.txtModel = null;
    target.edtNumber = null;
  }
}
