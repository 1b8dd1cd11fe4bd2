/*
 * Binds the three required views of PushNotificationActivity from the given source view, which
 * defaults to the window's decor view. There are no click handlers to wire. unbind nulls the
 * fields and throws IllegalStateException if called twice, because target is cleared on the first
 * call.
 */
package com.cyvetix.th.staff.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PushNotificationActivity_ViewBinding implements Unbinder {
  private PushNotificationActivity target;

  @UiThread
  public PushNotificationActivity_ViewBinding(PushNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushNotificationActivity_ViewBinding(PushNotificationActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has the wrong type.
    target.lyNoMessage = Utils.findRequiredViewAsType(source, R.id.lyNoMessage, "field 'lyNoMessage'", LinearLayout.class);
    target.recyclerMessage = Utils.findRequiredViewAsType(source, R.id.recycler_message, "field 'recyclerMessage'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PushNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyNoMessage = null;
    target.recyclerMessage = null;
    target.swifeRefresh = null;
  }
}
