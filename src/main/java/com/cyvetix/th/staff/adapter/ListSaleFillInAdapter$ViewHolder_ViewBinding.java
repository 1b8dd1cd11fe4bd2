/*
 * Wires the eight TextView fields of a ListSaleFillInAdapter row holder to views of the inflated
 * row, and releases them again. ButterKnife.bind in the holder's constructor creates this class.
 * It looks up every field by id as a required TextView, so a row layout that lacks one of these
 * ids, or holds another view type there, fails when the holder is built.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListSaleFillInAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets this to null, so a second unbind throws
   * IllegalStateException instead of clearing the fields twice.
   */
  private ListSaleFillInAdapter.ViewHolder target;

  public ListSaleFillInAdapter$ViewHolder_ViewBinding(ListSaleFillInAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtStoreId = Utils.findRequiredViewAsType(source, R.id.txtStoreId, "field 'txtStoreId'", TextView.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.txtTotalScan = Utils.findRequiredViewAsType(source, R.id.txtTotalScan, "field 'txtTotalScan'", TextView.class);
    target.txtSoldOut = Utils.findRequiredViewAsType(source, R.id.txtSoldOut, "field 'txtSoldOut'", TextView.class);
    target.txtTotalStock = Utils.findRequiredViewAsType(source, R.id.txtTotalStock, "field 'txtTotalStock'", TextView.class);
    target.txtBtnTotalScan = Utils.findRequiredViewAsType(source, R.id.txtBtnTotalScan, "field 'txtBtnTotalScan'", TextView.class);
    target.txtBtnSoldOut = Utils.findRequiredViewAsType(source, R.id.txtBtnSoldOut, "field 'txtBtnSoldOut'", TextView.class);
    target.txtBtnTotalStock = Utils.findRequiredViewAsType(source, R.id.txtBtnTotalStock, "field 'txtBtnTotalStock'", TextView.class);
  }

  @Override
  public void unbind() {
    ListSaleFillInAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStoreId = null;
    target.txtStoreName = null;
    target.txtTotalScan = null;
    target.txtSoldOut = null;
    target.txtTotalStock = null;
    target.txtBtnTotalScan = null;
    target.txtBtnSoldOut = null;
    target.txtBtnTotalStock = null;
  }
}
