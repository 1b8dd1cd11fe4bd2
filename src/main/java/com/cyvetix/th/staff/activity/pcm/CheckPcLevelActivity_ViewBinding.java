/*
 * Connects the three bound fields of CheckPcLevelActivity to views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view, and unbind can run only
 * once.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CheckPcLevelActivity_ViewBinding implements Unbinder {
  private CheckPcLevelActivity target;

  @UiThread
  public CheckPcLevelActivity_ViewBinding(CheckPcLevelActivity target) {
    // The content view must already be set, because the search starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPcLevelActivity_ViewBinding(CheckPcLevelActivity target, View source) {
    this.target = target;

    // The layout id recycler_level is bound to the field recyclerLevel, so changing either name
    // needs this line updated.
    target.recyclerLevel = Utils.findRequiredViewAsType(source, R.id.recycler_level, "field 'recyclerLevel'", RecyclerView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPcLevelActivity target = this.target;
    // A second call throws. The target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLevel = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;
  }
}
