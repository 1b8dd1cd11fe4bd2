/*
 * Looks up the menu screen's list and its empty-state panel in the activity's view tree and
 * assigns them to its fields, clearing them again on unbind. A missing or mistyped view throws at
 * bind time, and a second unbind throws too.
 */
package com.cyvetix.th.staff.activity.pcm.eleven_star;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ElevenStarPcmMenuActivity_ViewBinding implements Unbinder {
  private ElevenStarPcmMenuActivity target;

  public ElevenStarPcmMenuActivity_ViewBinding(ElevenStarPcmMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElevenStarPcmMenuActivity_ViewBinding(ElevenStarPcmMenuActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ElevenStarPcmMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lyNoData = null;
  }
}
