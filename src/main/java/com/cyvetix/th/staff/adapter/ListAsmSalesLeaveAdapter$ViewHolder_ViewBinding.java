/*
 * Binds the leave adapter's row holder fields to the views in a row, and later clears them. The
 * constructor looks up each view by id in source, checks its widget type and stores it on target.
 * unbind nulls the same fields and drops the holder reference, so it works only once after
 * construction.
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

public class ListAsmSalesLeaveAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind, which then marks the bindings
   * as cleared.
   */
  private ListAsmSalesLeaveAdapter.ViewHolder target;

  @UiThread
  public ListAsmSalesLeaveAdapter$ViewHolder_ViewBinding(ListAsmSalesLeaveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or is a different widget
    // type, and the quoted field name is used in that error message.
    target.imgFilepic = Utils.findRequiredViewAsType(source, R.id.imgFilepic, "field 'imgFilepic'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtMarketName = Utils.findRequiredViewAsType(source, R.id.txtMarketName, "field 'txtMarketName'", TextView.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.txtDateChk = Utils.findRequiredViewAsType(source, R.id.txtDateChk, "field 'txtDateChk'", TextView.class);
    target.txtLeaveRemark = Utils.findRequiredViewAsType(source, R.id.txtLeaveRemark, "field 'txtLeaveRemark'", TextView.class);
    target.txtDateApprove = Utils.findRequiredViewAsType(source, R.id.txtDateApprove, "field 'txtDateApprove'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.lyListCheck = Utils.findRequiredViewAsType(source, R.id.lyListCheck, "field 'lyListCheck'", LinearLayout.class);
    target.txtAbstain = Utils.findRequiredViewAsType(source, R.id.txtAbstain, "field 'txtAbstain'", TextView.class);
    target.txtDateChkOut = Utils.findRequiredViewAsType(source, R.id.txtDateChkOut, "field 'txtDateChkOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAsmSalesLeaveAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here with an exception rather than passing without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the holder keeps no references to the row's views once the
    // bindings are cleared.
    target.imgFilepic = null;
    target.txtName = null;
    target.txtMarketName = null;
    target.txtStoreName = null;
    target.txtDateChk = null;
    target.txtLeaveRemark = null;
    target.txtDateApprove = null;
    target.txtStatus = null;
    target.lyListCheck = null;
    target.txtAbstain = null;
    target.txtDateChkOut = null;
  }
}
