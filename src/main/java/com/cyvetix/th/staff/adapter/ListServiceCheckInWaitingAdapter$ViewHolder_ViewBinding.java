/*
 * Binds the ten view fields of a check-in list row holder to the child views of its row layout,
 * and clears them again. The constructor looks up each view by resource ID inside the row view and
 * stores it in the holder's field. unbind sets the same fields back to null and works only once
 * for each binding.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListServiceCheckInWaitingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, and that null marks the binding as
   * already cleared.
   */
  private ListServiceCheckInWaitingAdapter.ViewHolder target;

  @UiThread
  public ListServiceCheckInWaitingAdapter$ViewHolder_ViewBinding(
      ListServiceCheckInWaitingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup wants a view with this ID and type in the row view; the quoted text names the
    // field in the library's error when that fails.
    target.imgFilepic = Utils.findRequiredViewAsType(source, R.id.imgFilepic, "field 'imgFilepic'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtBranch = Utils.findRequiredViewAsType(source, R.id.txtBranch, "field 'txtBranch'", TextView.class);
    target.txtLeaveRemark = Utils.findRequiredViewAsType(source, R.id.txtLeaveRemark, "field 'txtLeaveRemark'", TextView.class);
    target.txtDateChk = Utils.findRequiredViewAsType(source, R.id.txtDateChk, "field 'txtDateChk'", TextView.class);
    target.lyServiceList = Utils.findRequiredViewAsType(source, R.id.lyServiceList, "field 'lyServiceList'", LinearLayout.class);
    target.chkApprove = Utils.findRequiredViewAsType(source, R.id.chkApprove, "field 'chkApprove'", CheckBox.class);
    target.imgFilepicChkOut = Utils.findRequiredViewAsType(source, R.id.imgFilepicChkOut, "field 'imgFilepicChkOut'", ImageView.class);
    target.txtDash = Utils.findRequiredViewAsType(source, R.id.txtDash, "field 'txtDash'", TextView.class);
    target.txtDateChkOut = Utils.findRequiredViewAsType(source, R.id.txtDateChkOut, "field 'txtDateChkOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListServiceCheckInWaitingAdapter.ViewHolder target = this.target;
    // A second call to unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFilepic = null;
    target.txtName = null;
    target.txtBranch = null;
    target.txtLeaveRemark = null;
    target.txtDateChk = null;
    target.lyServiceList = null;
    target.chkApprove = null;
    target.imgFilepicChkOut = null;
    target.txtDash = null;
    target.txtDateChkOut = null;
  }
}
