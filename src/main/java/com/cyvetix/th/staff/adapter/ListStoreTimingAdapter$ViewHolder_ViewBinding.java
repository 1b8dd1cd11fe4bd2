/*
 * Connects a ListStoreTimingAdapter.ViewHolder to its row. The constructor finds the store name
 * text and the row layout by id and stores them in the holder, and unbind nulls both fields and
 * the target.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListStoreTimingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListStoreTimingAdapter.ViewHolder target;

  @UiThread
  public ListStoreTimingAdapter$ViewHolder_ViewBinding(ListStoreTimingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.layoutStore = Utils.findRequiredViewAsType(source, R.id.layoutStore, "field 'layoutStore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListStoreTimingAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStore = null;
    target.layoutStore = null;
  }
}
