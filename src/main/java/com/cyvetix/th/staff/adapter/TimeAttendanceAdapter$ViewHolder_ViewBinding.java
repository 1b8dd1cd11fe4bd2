/*
 * Connects the twelve view fields of TimeAttendanceAdapter.ViewHolder to their views in an
 * inflated item layout, and disconnects them again. The constructor resolves each field by
 * resource id with a type check. unbind first drops its holder reference and then nulls all twelve
 * fields, so the holder no longer keeps the item views.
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

public class TimeAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This field is set from construction until the first unbind. A null value marks a binding that
   * has already been cleared.
   */
  private TimeAttendanceAdapter.ViewHolder target;

  @UiThread
  public TimeAttendanceAdapter$ViewHolder_ViewBinding(TimeAttendanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing or the view is not
    // the requested class. The layout must therefore hold all twelve ids with matching view types.
    target.txtWorkingTime = Utils.findRequiredViewAsType(source, R.id.txtWorkingTime, "field 'txtWorkingTime'", TextView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.imgType, "field 'imgType'", ImageView.class);
    target.txtCheckIn = Utils.findRequiredViewAsType(source, R.id.txtCheckIn, "field 'txtCheckIn'", TextView.class);
    target.txtTimeLate = Utils.findRequiredViewAsType(source, R.id.txtTimeLate, "field 'txtTimeLate'", TextView.class);
    target.txtCheckOut = Utils.findRequiredViewAsType(source, R.id.txtCheckOut, "field 'txtCheckOut'", TextView.class);
    target.txtBeforeTime = Utils.findRequiredViewAsType(source, R.id.txtBeforeTime, "field 'txtBeforeTime'", TextView.class);
    target.txtStatusApprove = Utils.findRequiredViewAsType(source, R.id.txtStatusApprove, "field 'txtStatusApprove'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
    target.lyBeforeCheckOut = Utils.findRequiredViewAsType(source, R.id.lyBeforeCheckOut, "field 'lyBeforeCheckOut'", LinearLayout.class);
    target.txtResultStatus = Utils.findRequiredViewAsType(source, R.id.txtResultStatus, "field 'txtResultStatus'", TextView.class);
    target.lyTimeLate = Utils.findRequiredViewAsType(source, R.id.lyTimeLate, "field 'lyTimeLate'", LinearLayout.class);
    target.txtLeaveRemark = Utils.findRequiredViewAsType(source, R.id.txtLeaveRemark, "field 'txtLeaveRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeAttendanceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields means a repeated unbind hits the null check above and throws
    // instead of running twice.
    this.target = null;

    target.txtWorkingTime = null;
    target.imgType = null;
    target.txtCheckIn = null;
    target.txtTimeLate = null;
    target.txtCheckOut = null;
    target.txtBeforeTime = null;
    target.txtStatusApprove = null;
    target.txtRemark = null;
    target.lyBeforeCheckOut = null;
    target.txtResultStatus = null;
    target.lyTimeLate = null;
    target.txtLeaveRemark = null;
  }
}
