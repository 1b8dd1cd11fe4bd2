/*
 * Looks up the eight views of a leave-report row by resource id and stores them in the fields of
 * ListReportLeaveAdapter.ViewHolder, then clears those fields in unbind. The constructor runs when
 * the holder calls ButterKnife.bind, and it must finish before the adapter reads any of these
 * fields. unbind can run only once per binding because it nulls the stored target first.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListReportLeaveAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private ListReportLeaveAdapter.ViewHolder target;

  @UiThread
  public ListReportLeaveAdapter$ViewHolder_ViewBinding(ListReportLeaveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name in the message if the id is missing from source or
    // the view is not of the given class. A layout change therefore fails when the row is created,
    // not later when the field is first used.
    target.txtPcname = Utils.findRequiredViewAsType(source, R.id.txtPcname, "field 'txtPcname'", TextView.class);
    target.txtDateApprove = Utils.findRequiredViewAsType(source, R.id.txtDateApprove, "field 'txtDateApprove'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.layoutPc = Utils.findRequiredViewAsType(source, R.id.layoutPc, "field 'layoutPc'", LinearLayout.class);
    target.imgFilepic = Utils.findRequiredViewAsType(source, R.id.imgFilepic, "field 'imgFilepic'", ImageView.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.txtMarketName = Utils.findRequiredViewAsType(source, R.id.txtMarketName, "field 'txtMarketName'", TextView.class);
    target.txtLeaveRemark = Utils.findRequiredViewAsType(source, R.id.txtLeaveRemark, "field 'txtLeaveRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    ListReportLeaveAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so any later unbind call reaches the
    // exception above.
    this.target = null;

    target.txtPcname = null;
    target.txtDateApprove = null;
    target.txtStatus = null;
    target.layoutPc = null;
    target.imgFilepic = null;
    target.txtStoreName = null;
    target.txtMarketName = null;
    target.txtLeaveRemark = null;
  }
}
