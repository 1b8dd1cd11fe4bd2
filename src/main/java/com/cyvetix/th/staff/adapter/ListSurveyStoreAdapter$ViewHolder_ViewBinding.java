/*
 * Connects a ListSurveyStoreAdapter.ViewHolder to its row. The constructor finds the store name
 * text, the row layout and the PC count text by id, each required, and stores them in the holder.
 * unbind nulls all three fields and the target.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListSurveyStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListSurveyStoreAdapter.ViewHolder target;

  @UiThread
  public ListSurveyStoreAdapter$ViewHolder_ViewBinding(ListSurveyStoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.layoutStore = Utils.findRequiredViewAsType(source, R.id.layoutStore, "field 'layoutStore'", LinearLayout.class);
    target.txtCountPC = Utils.findRequiredViewAsType(source, R.id.txtCountPC, "field 'txtCountPC'", TextView.class);
  }

  @Override
  public void unbind() {
    ListSurveyStoreAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStore = null;
    target.layoutStore = null;
    target.txtCountPC = null;
  }
}
