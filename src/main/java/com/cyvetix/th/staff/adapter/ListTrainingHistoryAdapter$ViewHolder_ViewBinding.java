/*
 * Connects a ListTrainingHistoryAdapter.ViewHolder to its card layout. The constructor finds six
 * views by id in the source view and stores each one, cast to its widget class, in the matching
 * holder field. unbind nulls those fields and the held target.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListTrainingHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListTrainingHistoryAdapter.ViewHolder target;

  public ListTrainingHistoryAdapter$ViewHolder_ViewBinding(ListTrainingHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another class. The quoted name is used only in
    // that error.
    target.imgChk = Utils.findRequiredViewAsType(source, R.id.imgChk, "field 'imgChk'", ImageView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtDateCheckin = Utils.findRequiredViewAsType(source, R.id.txtDateCheckin, "field 'txtDateCheckin'", TextView.class);
    target.txtLeaveRemark = Utils.findRequiredViewAsType(source, R.id.txtLeaveRemark, "field 'txtLeaveRemark'", TextView.class);
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.txtArea, "field 'txtArea'", TextView.class);
  }

  @Override
  public void unbind() {
    ListTrainingHistoryAdapter.ViewHolder target = this.target;
    // Unbinding twice fails here, because the first call left the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgChk = null;
    target.txtStaffName = null;
    target.txtStaffCode = null;
    target.txtDateCheckin = null;
    target.txtLeaveRemark = null;
    target.txtArea = null;
  }
}
