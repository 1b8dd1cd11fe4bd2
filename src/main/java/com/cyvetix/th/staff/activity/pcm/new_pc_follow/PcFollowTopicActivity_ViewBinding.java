/*
 * Fills the four view fields of PcFollowTopicActivity from its layout and clears them on unbind;
 * no click listeners are wired here. Each lookup is required, so a missing id or a view of another
 * type fails at bind time.
 */
package com.cyvetix.th.staff.activity.pcm.new_pc_follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PcFollowTopicActivity_ViewBinding implements Unbinder {
  private PcFollowTopicActivity target;

  @UiThread
  public PcFollowTopicActivity_ViewBinding(PcFollowTopicActivity target) {
    // The decor view is the search root, so this must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PcFollowTopicActivity_ViewBinding(PcFollowTopicActivity target, View source) {
    this.target = target;

    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcTopic, "field 'recyclerView'", RecyclerView.class);
    target.lyBarStaffDetail = Utils.findRequiredViewAsType(source, R.id.lyBarStaffDetail, "field 'lyBarStaffDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PcFollowTopicActivity target = this.target;
    // unbind works only once; a second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.recyclerView = null;
    target.lyBarStaffDetail = null;
  }
}
