/*
 * Finds the staff name, staff code, grade, row container and check-list container of one
 * ListStoreCheckHistoryAdapter row by resource id and assigns them to the ViewHolder. unbind nulls
 * them again. Each lookup is required, so the row layout must contain every id with the stated
 * type, and unbind throws if called a second time.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListStoreCheckHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListStoreCheckHistoryAdapter.ViewHolder target;

  public ListStoreCheckHistoryAdapter$ViewHolder_ViewBinding(ListStoreCheckHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    // lyPcList is typed as RelativeLayout, so the layout must declare that kind of view for this
    // lookup to succeed.
    target.lyPcList = Utils.findRequiredViewAsType(source, R.id.lyPcList, "field 'lyPcList'", RelativeLayout.class);
    target.lyCheckList = Utils.findRequiredViewAsType(source, R.id.lyCheckList, "field 'lyCheckList'", LinearLayout.class);
    target.txtGrade = Utils.findRequiredViewAsType(source, R.id.txtGrade, "field 'txtGrade'", TextView.class);
  }

  @Override
  public void unbind() {
    ListStoreCheckHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffName = null;
    target.txtStaffCode = null;
    target.lyPcList = null;
    target.lyCheckList = null;
    target.txtGrade = null;
  }
}
