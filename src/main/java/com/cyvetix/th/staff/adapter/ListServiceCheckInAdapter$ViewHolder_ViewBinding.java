/*
 * Connects the twelve view fields of a list row holder to the views in its inflated layout, and
 * later disconnects them. The constructor looks up each view by resource id and assigns it to the
 * holder. unbind releases every reference and forgets the holder, so each binding supports one
 * bind followed by at most one unbind.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListServiceCheckInAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ListServiceCheckInAdapter.ViewHolder target;

  public ListServiceCheckInAdapter$ViewHolder_ViewBinding(ListServiceCheckInAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row view for the id and casts the result to the given type.
    // ButterKnife throws, quoting the field description, if the id is absent or the view has
    // another type, so a layout change that drops or retypes one of these views fails here when
    // the row is created.
    target.imgFilepic = Utils.findRequiredViewAsType(source, R.id.imgFilepic, "field 'imgFilepic'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtBranch = Utils.findRequiredViewAsType(source, R.id.txtBranch, "field 'txtBranch'", TextView.class);
    target.txtLeaveRemark = Utils.findRequiredViewAsType(source, R.id.txtLeaveRemark, "field 'txtLeaveRemark'", TextView.class);
    target.txtDateChk = Utils.findRequiredViewAsType(source, R.id.txtDateChk, "field 'txtDateChk'", TextView.class);
    target.txtDateChkOut = Utils.findRequiredViewAsType(source, R.id.txtDateChkOut, "field 'txtDateChkOut'", TextView.class);
    target.lyDateCheckOut = Utils.findRequiredViewAsType(source, R.id.lyDateCheckOut, "field 'lyDateCheckOut'", LinearLayout.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtAllowance = Utils.findRequiredViewAsType(source, R.id.txtAllowance, "field 'txtAllowance'", TextView.class);
    target.lyListCheck = Utils.findRequiredViewAsType(source, R.id.lyListCheck, "field 'lyListCheck'", LinearLayout.class);
    target.txtTimeDiff = Utils.findRequiredViewAsType(source, R.id.txtTimeDiff, "field 'txtTimeDiff'", TextView.class);
    target.lyTimeDiff = Utils.findRequiredViewAsType(source, R.id.lyTimeDiff, "field 'lyTimeDiff'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListServiceCheckInAdapter.ViewHolder target = this.target;
    // The local copy is taken before the field is cleared so the holder's fields can still be
    // nulled below; a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFilepic = null;
    target.txtName = null;
    target.txtBranch = null;
    target.txtLeaveRemark = null;
    target.txtDateChk = null;
    target.txtDateChkOut = null;
    target.lyDateCheckOut = null;
    target.txtStatus = null;
    target.txtAllowance = null;
    target.lyListCheck = null;
    target.txtTimeDiff = null;
    target.lyTimeDiff = null;
  }
}
