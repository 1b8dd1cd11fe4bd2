/*
 * Looks up each of the view holder's eight annotated fields in an inflated row view by resource id
 * and casts it to that field's widget type, and can later clear them again. The constructor does
 * every lookup at once. unbind may succeed only once after that, because it nulls the stored
 * target and a second call throws.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListSaleCheckInTodayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListSaleCheckInTodayAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from the row layout or
   * the view found there is of another type.
   */
  public ListSaleCheckInTodayAdapter$ViewHolder_ViewBinding(
      ListSaleCheckInTodayAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtPcname = Utils.findRequiredViewAsType(source, R.id.txtPcname, "field 'txtPcname'", TextView.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.txtDateChk = Utils.findRequiredViewAsType(source, R.id.txtDateChk, "field 'txtDateChk'", TextView.class);
    target.layoutPc = Utils.findRequiredViewAsType(source, R.id.layoutPc, "field 'layoutPc'", LinearLayout.class);
    target.imgFilepic = Utils.findRequiredViewAsType(source, R.id.imgFilepic, "field 'imgFilepic'", ImageView.class);
    target.txtMarketName = Utils.findRequiredViewAsType(source, R.id.txtMarketName, "field 'txtMarketName'", TextView.class);
    target.txtLeaveRemark = Utils.findRequiredViewAsType(source, R.id.txtLeaveRemark, "field 'txtLeaveRemark'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ListSaleCheckInTodayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call hit the check above.
    this.target = null;

    target.txtPcname = null;
    target.txtStore = null;
    target.txtDateChk = null;
    target.layoutPc = null;
    target.imgFilepic = null;
    target.txtMarketName = null;
    target.txtLeaveRemark = null;
    target.progressBar = null;
  }
}
