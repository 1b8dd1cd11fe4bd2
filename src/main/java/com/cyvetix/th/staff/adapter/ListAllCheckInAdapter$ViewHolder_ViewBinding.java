/*
 * Binds a ListAllCheckInAdapter.ViewHolder. The constructor finds an ImageView, eight TextViews
 * and two LinearLayouts by id under the source view and stores them in the holder. unbind nulls
 * all eleven fields and the holder reference.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListAllCheckInAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListAllCheckInAdapter.ViewHolder target;

  @UiThread
  public ListAllCheckInAdapter$ViewHolder_ViewBinding(ListAllCheckInAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a layout lacking any of these ids, or holding a view of another
    // type there, fails at construction.
    target.imgFilepic = Utils.findRequiredViewAsType(source, R.id.imgFilepic, "field 'imgFilepic'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtMarketName = Utils.findRequiredViewAsType(source, R.id.txtMarketName, "field 'txtMarketName'", TextView.class);
    // The txtStore field is filled from the view with id txtStoreName; the quoted label names the
    // field, not the id.
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStore'", TextView.class);
    target.txtDateChk = Utils.findRequiredViewAsType(source, R.id.txtDateChk, "field 'txtDateChk'", TextView.class);
    target.lyListCheck = Utils.findRequiredViewAsType(source, R.id.lyListCheck, "field 'lyListCheck'", LinearLayout.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtDateChkOut = Utils.findRequiredViewAsType(source, R.id.txtDateChkOut, "field 'txtDateChkOut'", TextView.class);
    target.lyDateCheckOut = Utils.findRequiredViewAsType(source, R.id.lyDateCheckOut, "field 'lyDateCheckOut'", LinearLayout.class);
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txtPosition, "field 'txtPosition'", TextView.class);
    // The leave remark view is bound for every row, though the adapter shows it only for leave
    // records.
    target.txtLeaveRemark = Utils.findRequiredViewAsType(source, R.id.txtLeaveRemark, "field 'txtLeaveRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAllCheckInAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFilepic = null;
    target.txtName = null;
    target.txtMarketName = null;
    target.txtStore = null;
    target.txtDateChk = null;
    target.lyListCheck = null;
    target.txtStatus = null;
    target.txtDateChkOut = null;
    target.lyDateCheckOut = null;
    target.txtPosition = null;
    target.txtLeaveRemark = null;
  }
}
