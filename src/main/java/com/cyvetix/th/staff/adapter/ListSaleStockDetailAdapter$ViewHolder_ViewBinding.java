/*
 * Binds the seven fields of a ListSaleStockDetailAdapter row holder, five TextViews and two
 * LinearLayouts, to views of the inflated row by id, and nulls them on unbind. Each lookup is
 * required and typed, so the row layout must hold every id with the matching view type or creating
 * the holder fails. unbind clears the target first, so a second call throws IllegalStateException.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListSaleStockDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListSaleStockDetailAdapter.ViewHolder target;

  public ListSaleStockDetailAdapter$ViewHolder_ViewBinding(
      ListSaleStockDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtImei = Utils.findRequiredViewAsType(source, R.id.txtImei, "field 'txtImei'", TextView.class);
    target.txtLastScan = Utils.findRequiredViewAsType(source, R.id.txtLastScan, "field 'txtLastScan'", TextView.class);
    target.txtModel = Utils.findRequiredViewAsType(source, R.id.txtModel, "field 'txtModel'", TextView.class);
    target.txtColor = Utils.findRequiredViewAsType(source, R.id.txtColor, "field 'txtColor'", TextView.class);
    target.txtTimingDate = Utils.findRequiredViewAsType(source, R.id.txtTimingDate, "field 'txtTimingDate'", TextView.class);
    // The adapter hides these two containers with View.GONE: layoutTimimgDate for api6 and
    // layoutLastScan for api8.
    target.layoutTimimgDate = Utils.findRequiredViewAsType(source, R.id.layoutTimimgDate, "field 'layoutTimimgDate'", LinearLayout.class);
    target.layoutLastScan = Utils.findRequiredViewAsType(source, R.id.layoutLastScan, "field 'layoutLastScan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListSaleStockDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtImei = null;
    target.txtLastScan = null;
    target.txtModel = null;
    target.txtColor = null;
    target.txtTimingDate = null;
    target.layoutTimimgDate = null;
    target.layoutLastScan = null;
  }
}
