/*
 * Copies view references from an inflated card layout into the seven fields of a
 * ListProductInfoContentAdapter.ViewHolder, and clears them on unbind. Each view is looked up by
 * resource id with a type check. A missing or mistyped view throws with the quoted field name.
 * Views that the layout holds but this holder has no field for are left alone. unbind may run
 * once; a second call throws because target is already null.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListProductInfoContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListProductInfoContentAdapter.ViewHolder target;

  @UiThread
  public ListProductInfoContentAdapter$ViewHolder_ViewBinding(
      ListProductInfoContentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtTopic = Utils.findRequiredViewAsType(source, R.id.txtTopic, "field 'txtTopic'", TextView.class);
    target.lyProductInfo = Utils.findRequiredViewAsType(source, R.id.lyProductInfo, "field 'lyProductInfo'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.relShortContent = Utils.findRequiredViewAsType(source, R.id.relShortContent, "field 'relShortContent'", RelativeLayout.class);
    target.txtTypeInfo = Utils.findRequiredViewAsType(source, R.id.txtTypeInfo, "field 'txtTypeInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListProductInfoContentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used before the view fields are nulled.
    this.target = null;

    target.thumbnail = null;
    target.txtDate = null;
    target.txtTopic = null;
    target.lyProductInfo = null;
    target.progressBar = null;
    target.relShortContent = null;
    target.txtTypeInfo = null;
  }
}
