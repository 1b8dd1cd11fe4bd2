/*
 * Finds the history RecyclerView in the activity's view tree by id and assigns it to the
 * activity's field; unbind nulls that field and throws if called a second time.
 */
package com.cyvetix.th.staff.activity.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class VivoRecordHistoryActivity_ViewBinding implements Unbinder {
  private VivoRecordHistoryActivity target;

  public VivoRecordHistoryActivity_ViewBinding(VivoRecordHistoryActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VivoRecordHistoryActivity_ViewBinding(VivoRecordHistoryActivity target, View source) {
    this.target = target;

    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view_history, "field 'recyclerViewHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VivoRecordHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewHistory = null;
  }
}
