/*
 * Connects the eight views of a ListKnowledgeBaseAdapter.ViewHolder to one card and disconnects
 * them. The constructor looks up each view by id in the card view and casts it to the field's
 * type, failing on the first missing or mistyped view. unbind clears every field and the holder
 * reference, so the binding cannot be cleared twice.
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

public class ListKnowledgeBaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeat call.
   */
  private ListKnowledgeBaseAdapter.ViewHolder target;

  @UiThread
  public ListKnowledgeBaseAdapter$ViewHolder_ViewBinding(ListKnowledgeBaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view type differs, naming the field through
    // the quoted label.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.imgType, "field 'imgType'", ImageView.class);
    target.lyType = Utils.findRequiredViewAsType(source, R.id.lyType, "field 'lyType'", LinearLayout.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtTopic = Utils.findRequiredViewAsType(source, R.id.txtTopic, "field 'txtTopic'", TextView.class);
    target.lyProductInfo = Utils.findRequiredViewAsType(source, R.id.lyProductInfo, "field 'lyProductInfo'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtTypeInfo = Utils.findRequiredViewAsType(source, R.id.txtTypeInfo, "field 'txtTypeInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListKnowledgeBaseAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the card's views be garbage-collected even if the holder object
    // stays alive.
    target.thumbnail = null;
    target.imgType = null;
    target.lyType = null;
    target.txtDate = null;
    target.txtTopic = null;
    target.lyProductInfo = null;
    target.progressBar = null;
    target.txtTypeInfo = null;
  }
}
