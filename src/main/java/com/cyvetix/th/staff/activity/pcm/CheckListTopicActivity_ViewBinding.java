/*
 * Connects the five bound fields of CheckListTopicActivity to views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view, and unbind nulls every
 * field and can run only once.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CheckListTopicActivity_ViewBinding implements Unbinder {
  private CheckListTopicActivity target;

  @UiThread
  public CheckListTopicActivity_ViewBinding(CheckListTopicActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckListTopicActivity_ViewBinding(CheckListTopicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // error message names the field.
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.lyStaffName = Utils.findRequiredViewAsType(source, R.id.lyStaffName, "field 'lyStaffName'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckListTopicActivity target = this.target;
    // A second unbind throws. The target reference is cleared before the fields, so the binding no
    // longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffName = null;
    target.lyStaffName = null;
    target.recyclerView = null;
    target.imgInfo = null;
    target.lyNoData = null;
  }
}
