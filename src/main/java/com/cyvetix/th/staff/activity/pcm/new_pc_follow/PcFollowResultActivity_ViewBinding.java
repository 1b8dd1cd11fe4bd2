/*
 * Assigns PcFollowResultActivity's three view fields from its layout by id, and sets them back to
 * null on unbind.
 */
package com.cyvetix.th.staff.activity.pcm.new_pc_follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PcFollowResultActivity_ViewBinding implements Unbinder {
  private PcFollowResultActivity target;

  @UiThread
  public PcFollowResultActivity_ViewBinding(PcFollowResultActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PcFollowResultActivity_ViewBinding(PcFollowResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.lyResult = Utils.findRequiredViewAsType(source, R.id.lyResult, "field 'lyResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PcFollowResultActivity target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.lyResult = null;
  }
}
