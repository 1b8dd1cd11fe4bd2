/*
 * Binds ElevenStarPcActivity's list and no-data views by id from the given root, and nulls them on
 * unbind, which throws if the bindings were already cleared.
 */
package com.cyvetix.th.staff.activity.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ElevenStarPcActivity_ViewBinding implements Unbinder {
  private ElevenStarPcActivity target;

  public ElevenStarPcActivity_ViewBinding(ElevenStarPcActivity target) {
    // Searches the decor view, so setContentView must already have run, as onCreate ensures before
    // calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ElevenStarPcActivity_ViewBinding(ElevenStarPcActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ElevenStarPcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lyNoData = null;
  }
}
