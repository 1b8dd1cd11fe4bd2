/*
 * Fills the ten view fields of ListAsmCheckInAdapter.ViewHolder from the row view by id, and nulls
 * them on unbind; ButterKnife.bind in the holder's constructor finds this class by the holder's
 * class name plus _ViewBinding.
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

public class ListAsmCheckInAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListAsmCheckInAdapter.ViewHolder target;

  @UiThread
  public ListAsmCheckInAdapter$ViewHolder_ViewBinding(ListAsmCheckInAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from the row view or the view is not of
    // the given class, so every id here must exist in the inflated row layout.
    target.imgFilepic = Utils.findRequiredViewAsType(source, R.id.imgFilepic, "field 'imgFilepic'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtMarketName = Utils.findRequiredViewAsType(source, R.id.txtMarketName, "field 'txtMarketName'", TextView.class);
    // The txtStore field is bound to the view with id txtStoreName, so here the field name and the
    // id differ.
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStore'", TextView.class);
    target.txtDateChk = Utils.findRequiredViewAsType(source, R.id.txtDateChk, "field 'txtDateChk'", TextView.class);
    target.lyListCheck = Utils.findRequiredViewAsType(source, R.id.lyListCheck, "field 'lyListCheck'", LinearLayout.class);
    target.txtDateApprove = Utils.findRequiredViewAsType(source, R.id.txtDateApprove, "field 'txtDateApprove'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtDateChkOut = Utils.findRequiredViewAsType(source, R.id.txtDateChkOut, "field 'txtDateChkOut'", TextView.class);
    target.lyDateCheckOut = Utils.findRequiredViewAsType(source, R.id.lyDateCheckOut, "field 'lyDateCheckOut'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAsmCheckInAdapter.ViewHolder target = this.target;
    // The field is cleared before the views, so a repeated unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFilepic = null;
    target.txtName = null;
    target.txtMarketName = null;
    target.txtStore = null;
    target.txtDateChk = null;
    target.lyListCheck = null;
    target.txtDateApprove = null;
    target.txtStatus = null;
    target.txtDateChkOut = null;
    target.lyDateCheckOut = null;
  }
}
