/*
 * Binds the four card views of the follow-topic ViewHolder by id when constructed, and sets them
 * back to null on unbind.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PcFollowTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a repeated unbind then throws IllegalStateException.
   */
  private PcFollowTopicAdapter.ViewHolder target;

  @UiThread
  public PcFollowTopicAdapter$ViewHolder_ViewBinding(PcFollowTopicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the card layout lacks the id or holds a different view class there, so
    // binding fails at construction rather than at first use.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.lyChoice = Utils.findRequiredViewAsType(source, R.id.lyChoice, "field 'lyChoice'", RelativeLayout.class);
    target.lyView = Utils.findRequiredViewAsType(source, R.id.lyView, "field 'lyView'", LinearLayout.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    PcFollowTopicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.lyChoice = null;
    target.lyView = null;
    target.imgStatus = null;
  }
}
