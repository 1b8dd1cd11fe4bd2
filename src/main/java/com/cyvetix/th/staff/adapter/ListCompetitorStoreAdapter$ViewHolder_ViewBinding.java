/*
 * Finds a competitor-store row's name text, its two status layouts and the clickable container by
 * resource id, and stores them in the holder. unbind clears those fields and throws if it is
 * called a second time.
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

public class ListCompetitorStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListCompetitorStoreAdapter.ViewHolder target;

  @UiThread
  public ListCompetitorStoreAdapter$ViewHolder_ViewBinding(ListCompetitorStoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // so a layout mismatch shows up as soon as the holder is created.
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.linearS = Utils.findRequiredViewAsType(source, R.id.linearS, "field 'linearS'", LinearLayout.class);
    target.linearN = Utils.findRequiredViewAsType(source, R.id.linearN, "field 'linearN'", LinearLayout.class);
    target.layoutStore = Utils.findRequiredViewAsType(source, R.id.layoutStore, "field 'layoutStore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCompetitorStoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the check above fire on any later unbind.
    this.target = null;

    target.txtStore = null;
    target.linearS = null;
    target.linearN = null;
    target.layoutStore = null;
  }
}
