/*
 * Looks up the WebView in SalesSkillStandardActivity's layout, stores it in the activity's field,
 * and clears that field again on unbind. The lookup is required, so a missing or differently typed
 * view fails at bind time.
 */
package com.cyvetix.th.staff.activity.pcm.new_pc_follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class SalesSkillStandardActivity_ViewBinding implements Unbinder {
  private SalesSkillStandardActivity target;

  @UiThread
  public SalesSkillStandardActivity_ViewBinding(SalesSkillStandardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesSkillStandardActivity_ViewBinding(SalesSkillStandardActivity target, View source) {
    this.target = target;

    target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wvDetail, "field 'wvDetail'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesSkillStandardActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvDetail = null;
  }
}
