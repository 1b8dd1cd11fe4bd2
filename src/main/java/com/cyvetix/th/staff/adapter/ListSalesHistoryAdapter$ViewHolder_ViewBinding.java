/*
 * Binds and releases the six text views of a ListSalesHistoryAdapter.ViewHolder: shop, success
 * count, total, date, user id and user name. The constructor finds each view by id in the row and
 * assigns it to the matching holder field, and fails if a view is missing or of another type.
 * unbind drops the holder reference first, then nulls every field.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListSalesHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListSalesHistoryAdapter.ViewHolder target;

  public ListSalesHistoryAdapter$ViewHolder_ViewBinding(ListSalesHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtShop = Utils.findRequiredViewAsType(source, R.id.txtShop, "field 'txtShop'", TextView.class);
    target.txtSuccess = Utils.findRequiredViewAsType(source, R.id.txtSuccess, "field 'txtSuccess'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtUserId = Utils.findRequiredViewAsType(source, R.id.txtUserId, "field 'txtUserId'", TextView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    ListSalesHistoryAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already released, so a repeat call throws here
    // instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtShop = null;
    target.txtSuccess = null;
    target.txtTotal = null;
    target.txtDate = null;
    target.txtUserId = null;
    target.txtUserName = null;
  }
}
