/*
 * Wires the nine view fields of a ListAsmLeaveAdapter.ViewHolder to the views in one row, and
 * clears them again. The constructor looks up each id inside the given source view and casts it to
 * the field's type, and fails if an id is missing or has the wrong type. unbind nulls every field
 * and the stored target, so it can succeed only once per binding.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListAsmLeaveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListAsmLeaveAdapter.ViewHolder target;

  public ListAsmLeaveAdapter$ViewHolder_ViewBinding(ListAsmLeaveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgFilepic = Utils.findRequiredViewAsType(source, R.id.imgFilepic, "field 'imgFilepic'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtMarketName = Utils.findRequiredViewAsType(source, R.id.txtMarketName, "field 'txtMarketName'", TextView.class);
    // The field txtStore is bound to the id txtStoreName, so the field name and the id differ
    // here.
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStore'", TextView.class);
    target.txtDateChk = Utils.findRequiredViewAsType(source, R.id.txtDateChk, "field 'txtDateChk'", TextView.class);
    target.lyListCheck = Utils.findRequiredViewAsType(source, R.id.lyListCheck, "field 'lyListCheck'", LinearLayout.class);
    target.txtDateApprove = Utils.findRequiredViewAsType(source, R.id.txtDateApprove, "field 'txtDateApprove'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.lyDateCheckOut = Utils.findRequiredViewAsType(source, R.id.lyDateCheckOut, "field 'lyDateCheckOut'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListAsmLeaveAdapter.ViewHolder target = this.target;
    // The stored target is cleared before the fields are, so a second call finds null and throws
    // IllegalStateException instead of silently doing nothing.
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
    target.lyDateCheckOut = null;
  }
}
