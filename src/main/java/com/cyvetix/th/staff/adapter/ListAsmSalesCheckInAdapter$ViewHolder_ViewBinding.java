/*
 * Looks up each view of a check-in list row by resource id and stores it in the matching field of
 * the adapter's ViewHolder, then clears those fields again in unbind. The held target reference is
 * set to null by the first unbind, so a second unbind on the same binding throws instead of
 * silently doing nothing.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListAsmSalesCheckInAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private ListAsmSalesCheckInAdapter.ViewHolder target;

  /**
   * Runs from ButterKnife.bind in the ViewHolder constructor, so every field below is set before
   * the adapter first binds data to the row.
   */
  @UiThread
  public ListAsmSalesCheckInAdapter$ViewHolder_ViewBinding(ListAsmSalesCheckInAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted field name appears in that error message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imgFilepic = Utils.findRequiredViewAsType(source, R.id.imgFilepic, "field 'imgFilepic'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtMarketName = Utils.findRequiredViewAsType(source, R.id.txtMarketName, "field 'txtMarketName'", TextView.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.txtLeaveRemark = Utils.findRequiredViewAsType(source, R.id.txtLeaveRemark, "field 'txtLeaveRemark'", TextView.class);
    target.txtDateApprove = Utils.findRequiredViewAsType(source, R.id.txtDateApprove, "field 'txtDateApprove'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtDateChk = Utils.findRequiredViewAsType(source, R.id.txtDateChk, "field 'txtDateChk'", TextView.class);
    target.lyListCheck = Utils.findRequiredViewAsType(source, R.id.lyListCheck, "field 'lyListCheck'", LinearLayout.class);
    target.txtDateChkOut = Utils.findRequiredViewAsType(source, R.id.txtDateChkOut, "field 'txtDateChkOut'", TextView.class);
    target.lyDateCheckOut = Utils.findRequiredViewAsType(source, R.id.lyDateCheckOut, "field 'lyDateCheckOut'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAsmSalesCheckInAdapter.ViewHolder target = this.target;
    // Refuses a second unbind rather than nulling the fields of a holder that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so the views are no
    // longer reachable through the holder.
    target.progressBar = null;
    target.imgFilepic = null;
    target.txtName = null;
    target.txtMarketName = null;
    target.txtStoreName = null;
    target.txtLeaveRemark = null;
    target.txtDateApprove = null;
    target.txtStatus = null;
    target.txtDateChk = null;
    target.lyListCheck = null;
    target.txtDateChkOut = null;
    target.lyDateCheckOut = null;
  }
}
