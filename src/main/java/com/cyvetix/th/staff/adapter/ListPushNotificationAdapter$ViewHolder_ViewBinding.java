/*
 * Looks up the four views of a push-notification row inside the given source view and stores them
 * in the holder's fields, and unbind nulls those fields again. The constructor fills every field
 * before unbind can run, and unbind works only once: a second call finds target already null and
 * throws IllegalStateException.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListPushNotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListPushNotificationAdapter.ViewHolder target;

  @UiThread
  public ListPushNotificationAdapter$ViewHolder_ViewBinding(
      ListPushNotificationAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws, naming the field in its message, if the layout
    // has no view with this id.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txtMsg, "field 'txtMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListPushNotificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes any later unbind hit the guard
    // above.
    this.target = null;

    target.thumbnail = null;
    target.txtTitle = null;
    target.txtDate = null;
    target.txtMsg = null;
  }
}
