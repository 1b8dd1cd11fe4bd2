/*
 * Connects a ListStoreStaffAdapter.ViewHolder to the views of its row. The constructor looks up
 * each required view by id and stores it in the holder's fields, and unbind clears those fields
 * and the target so the holder no longer references the row views.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListStoreStaffAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListStoreStaffAdapter.ViewHolder target;

  @UiThread
  public ListStoreStaffAdapter$ViewHolder_ViewBinding(ListStoreStaffAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.layoutStaffName = Utils.findRequiredViewAsType(source, R.id.layoutStaffName, "field 'layoutStaffName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListStoreStaffAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffName = null;
    target.layoutStaffName = null;
  }
}
