/*
 * Looks up the recycler view and the no-data panel by id in the inflated layout and assigns them
 * to the fragment. unbind sets both back to null, which the fragment's lyNoData checks rely on.
 * Calling unbind a second time throws.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ElevenStarFragment_ViewBinding implements Unbinder {
  private ElevenStarFragment target;

  public ElevenStarFragment_ViewBinding(ElevenStarFragment target, View source) {
    // Kept so that unbind can reach the fragment. Clearing it marks the bindings as released.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ElevenStarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lyNoData = null;
  }
}
