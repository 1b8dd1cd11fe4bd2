/*
 * Puts the store id text, store name text and clickable row layout of a ListOrderAdapter row
 * holder into its fields by id, and nulls all three on unbind. Each lookup throws when its view is
 * missing or has another type.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListOrderAdapter.ViewHolder target;

  public ListOrderAdapter$ViewHolder_ViewBinding(ListOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrderStoreID = Utils.findRequiredViewAsType(source, R.id.txtOrderStoreID, "field 'txtOrderStoreID'", TextView.class);
    target.txtOrderStoreName = Utils.findRequiredViewAsType(source, R.id.txtOrderStoreName, "field 'txtOrderStoreName'", TextView.class);
    target.lyOrderList = Utils.findRequiredViewAsType(source, R.id.lyOrderList, "field 'lyOrderList'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ListOrderAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrderStoreID = null;
    target.txtOrderStoreName = null;
    target.lyOrderList = null;
  }
}
