/*
 * Finds ImeiLiveDemoFragment's no-data panel and list in the inflated view by id and assigns them
 * to its fields; unbind nulls both. The constructor throws on a missing id or a wrong view type,
 * and a second unbind throws because target is already cleared.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ImeiLiveDemoFragment_ViewBinding implements Unbinder {
  private ImeiLiveDemoFragment target;

  @UiThread
  public ImeiLiveDemoFragment_ViewBinding(ImeiLiveDemoFragment target, View source) {
    this.target = target;

    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImeiLiveDemoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyNoData = null;
    target.recyclerView = null;
  }
}
