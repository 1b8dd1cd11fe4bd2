/*
 * Looks up the menu label and its clickable container for ListRmMenuReportAdapter.ViewHolder, and
 * clears both in unbind. A second unbind throws because the target is nulled first.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListRmMenuReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListRmMenuReportAdapter.ViewHolder target;

  @UiThread
  public ListRmMenuReportAdapter$ViewHolder_ViewBinding(ListRmMenuReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the row is created if either id is missing or belongs to a view of another
    // class.
    target.txtMenuName = Utils.findRequiredViewAsType(source, R.id.txtMenuName, "field 'txtMenuName'", TextView.class);
    target.lyMenu = Utils.findRequiredViewAsType(source, R.id.lyMenu, "field 'lyMenu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListRmMenuReportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMenuName = null;
    target.lyMenu = null;
  }
}
