/*
 * Binds a ListActiveStoreAdapter.ViewHolder. The constructor finds two TextViews and the
 * LinearLayout row container by id under the source view. unbind nulls them and the holder
 * reference.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListActiveStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListActiveStoreAdapter.ViewHolder target;

  @UiThread
  public ListActiveStoreAdapter$ViewHolder_ViewBinding(ListActiveStoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    // The view with this id must be a LinearLayout to match the field's type, or the required
    // lookup fails.
    target.layoutStore = Utils.findRequiredViewAsType(source, R.id.layoutStore, "field 'layoutStore'", LinearLayout.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListActiveStoreAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStore = null;
    target.layoutStore = null;
    target.txtStatus = null;
  }
}
