/*
 * Binds and releases the two views of a ListSaleStoreAdapter.ViewHolder. The constructor finds the
 * store name text and the row layout by id in the row view and stores them on the holder. unbind
 * drops the holder reference first, then nulls both fields.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListSaleStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListSaleStoreAdapter.ViewHolder target;

  public ListSaleStoreAdapter$ViewHolder_ViewBinding(ListSaleStoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.layoutStore = Utils.findRequiredViewAsType(source, R.id.layoutStore, "field 'layoutStore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListSaleStoreAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStore = null;
    target.layoutStore = null;
  }
}
