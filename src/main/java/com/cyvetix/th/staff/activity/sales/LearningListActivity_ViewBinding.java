/*
 * Finds the activity's recyclerView by id and assigns it to the field; unbind clears it again. The
 * one-argument constructor searches the window's decor view.
 */
package com.cyvetix.th.staff.activity.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class LearningListActivity_ViewBinding implements Unbinder {
  private LearningListActivity target;

  @UiThread
  public LearningListActivity_ViewBinding(LearningListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningListActivity_ViewBinding(LearningListActivity target, View source) {
    this.target = target;

    // A required lookup, so a layout without this id fails here instead of leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningListActivity target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
