/*
 * Fills a ListPcStoreAdapter.ViewHolder's store text view and clickable row container from the row
 * view when constructed, and nulls both fields on unbind. The holder's fields are only usable
 * between those two calls.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListPcStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListPcStoreAdapter.ViewHolder target;

  @UiThread
  public ListPcStoreAdapter$ViewHolder_ViewBinding(ListPcStoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.layoutStore = Utils.findRequiredViewAsType(source, R.id.layoutStore, "field 'layoutStore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListPcStoreAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind finds null and throws, so each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStore = null;
    target.layoutStore = null;
  }
}
