/*
 * Copies view references from an inflated card layout into the ten fields of a
 * ListProductInfoAdapter.ViewHolder, and clears them again on request. The constructor looks up
 * each view by resource id and checks its widget type. If a view is missing or has the wrong type,
 * it throws with the quoted field description in the message, so a layout mismatch fails at bind
 * time instead of later. unbind nulls the same fields and may run only once per binding.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListProductInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private ListProductInfoAdapter.ViewHolder target;

  @UiThread
  public ListProductInfoAdapter$ViewHolder_ViewBinding(ListProductInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.imgType, "field 'imgType'", ImageView.class);
    target.lyType = Utils.findRequiredViewAsType(source, R.id.lyType, "field 'lyType'", LinearLayout.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtTopic = Utils.findRequiredViewAsType(source, R.id.txtTopic, "field 'txtTopic'", TextView.class);
    target.lyProductInfo = Utils.findRequiredViewAsType(source, R.id.lyProductInfo, "field 'lyProductInfo'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.relShortContent = Utils.findRequiredViewAsType(source, R.id.relShortContent, "field 'relShortContent'", RelativeLayout.class);
    target.txtShortContent = Utils.findRequiredViewAsType(source, R.id.txtShortContent, "field 'txtShortContent'", TextView.class);
    target.txtTypeInfo = Utils.findRequiredViewAsType(source, R.id.txtTypeInfo, "field 'txtTypeInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListProductInfoAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so the holder no
    // longer keeps them alive after unbinding.
    target.thumbnail = null;
    target.imgType = null;
    target.lyType = null;
    target.txtDate = null;
    target.txtTopic = null;
    target.lyProductInfo = null;
    target.progressBar = null;
    target.relShortContent = null;
    target.txtShortContent = null;
    target.txtTypeInfo = null;
  }
}
