/*
 * Fills the view fields of a ListStoreCompetitorAdapter.ViewHolder from a row view by id, and
 * unbind clears them. A second unbind throws because target is then null.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListStoreCompetitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListStoreCompetitorAdapter.ViewHolder target;

  public ListStoreCompetitorAdapter$ViewHolder_ViewBinding(ListStoreCompetitorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout has no view with this id or the view is of
    // another type.
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.layoutStore = Utils.findRequiredViewAsType(source, R.id.layoutStore, "field 'layoutStore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListStoreCompetitorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStore = null;
    target.layoutStore = null;
  }
}
