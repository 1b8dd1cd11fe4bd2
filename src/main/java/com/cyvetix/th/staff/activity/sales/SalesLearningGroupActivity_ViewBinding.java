/*
 * Connects SalesLearningGroupActivity to its layout. The constructor finds the required
 * RecyclerView by id in the given view and stores it in the activity's recyclerView field, and
 * unbind clears that field again. ButterKnife.bind in the activity creates this binding.
 */
package com.cyvetix.th.staff.activity.sales;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class SalesLearningGroupActivity_ViewBinding implements Unbinder {
  private SalesLearningGroupActivity target;

  public SalesLearningGroupActivity_ViewBinding(SalesLearningGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesLearningGroupActivity_ViewBinding(SalesLearningGroupActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SalesLearningGroupActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
