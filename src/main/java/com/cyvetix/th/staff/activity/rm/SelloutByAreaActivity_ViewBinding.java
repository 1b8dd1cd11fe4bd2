/*
 * Fills and clears SelloutByAreaActivity.listviewReport. The two-argument constructor looks the
 * view up by id under source and assigns it; the one-argument form uses the window's decor view as
 * source. unbind nulls the field, and a second call throws IllegalStateException.
 */
package com.cyvetix.th.staff.activity.rm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class SelloutByAreaActivity_ViewBinding implements Unbinder {
  private SelloutByAreaActivity target;

  @UiThread
  public SelloutByAreaActivity_ViewBinding(SelloutByAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelloutByAreaActivity_ViewBinding(SelloutByAreaActivity target, View source) {
    this.target = target;

    target.listviewReport = Utils.findRequiredViewAsType(source, R.id.listviewReport, "field 'listviewReport'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelloutByAreaActivity target = this.target;
    // Nulling target after the first call is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listviewReport = null;
  }
}
