/*
 * Puts the staff name, staff code, market name and store name text views, plus the clickable row
 * layout, into a ListPcCheckListAdapter row holder by id, and nulls all five on unbind. The row
 * layout must hold every id with the matching view type, or the lookup throws.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListPcCheckListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListPcCheckListAdapter.ViewHolder target;

  public ListPcCheckListAdapter$ViewHolder_ViewBinding(ListPcCheckListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtMarketName = Utils.findRequiredViewAsType(source, R.id.txtMarketName, "field 'txtMarketName'", TextView.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.lyPcList = Utils.findRequiredViewAsType(source, R.id.lyPcList, "field 'lyPcList'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ListPcCheckListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffName = null;
    target.txtStaffCode = null;
    target.txtMarketName = null;
    target.txtStoreName = null;
    target.lyPcList = null;
  }
}
