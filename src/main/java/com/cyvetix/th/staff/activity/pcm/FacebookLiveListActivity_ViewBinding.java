/*
 * Connects the four view fields of FacebookLiveListActivity to views found by id in its layout and
 * fails if any of them is missing. unbind clears all four fields so the activity no longer holds
 * references to its views.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class FacebookLiveListActivity_ViewBinding implements Unbinder {
  private FacebookLiveListActivity target;

  public FacebookLiveListActivity_ViewBinding(FacebookLiveListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public FacebookLiveListActivity_ViewBinding(FacebookLiveListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_View, "field 'recyclerView'", RecyclerView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.lyBarStaffDetail = Utils.findRequiredViewAsType(source, R.id.lyBarStaffDetail, "field 'lyBarStaffDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FacebookLiveListActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.lyBarStaffDetail = null;
  }
}
