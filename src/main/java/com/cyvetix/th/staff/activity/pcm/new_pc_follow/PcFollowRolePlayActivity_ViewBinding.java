/*
 * Assigns PcFollowRolePlayActivity's five view fields from its layout by id when the activity
 * binds, and sets them back to null on unbind so the activity stops holding those views.
 */
package com.cyvetix.th.staff.activity.pcm.new_pc_follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PcFollowRolePlayActivity_ViewBinding implements Unbinder {
  private PcFollowRolePlayActivity target;

  @UiThread
  public PcFollowRolePlayActivity_ViewBinding(PcFollowRolePlayActivity target) {
    // The one-argument form searches the activity's whole window through its decor view, so all
    // five ids must exist in the layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PcFollowRolePlayActivity_ViewBinding(PcFollowRolePlayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field to help trace the layout.
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.lyBarStaffDetail = Utils.findRequiredViewAsType(source, R.id.lyBarStaffDetail, "field 'lyBarStaffDetail'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PcFollowRolePlayActivity target = this.target;
    // Unbinding works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.lyBarStaffDetail = null;
    target.recyclerView = null;
    target.lyNoData = null;
  }
}
