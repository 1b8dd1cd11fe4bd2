/*
 * Binds the seven views of a resignation row to the fields of ListResingnationAdapter.ViewHolder
 * by resource id, and clears them again in unbind. The constructor runs when the holder calls
 * ButterKnife.bind. unbind can be called once, because it nulls the target and a second call
 * throws IllegalStateException.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListResingnationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListResingnationAdapter.ViewHolder target;

  @UiThread
  public ListResingnationAdapter$ViewHolder_ViewBinding(ListResingnationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view class throws when the row is created, and the message names the
    // field.
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtOffDate = Utils.findRequiredViewAsType(source, R.id.txtOffDate, "field 'txtOffDate'", TextView.class);
    target.txtCreatedAt = Utils.findRequiredViewAsType(source, R.id.txtCreatedAt, "field 'txtCreatedAt'", TextView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    // lyList is the row container that the adapter makes clickable.
    target.lyList = Utils.findRequiredViewAsType(source, R.id.lyList, "field 'lyList'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ListResingnationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any repeated unbind reach the check above.
    this.target = null;

    target.txtStaffName = null;
    target.txtStaffCode = null;
    target.txtOffDate = null;
    target.txtCreatedAt = null;
    target.imgStatus = null;
    target.txtStatus = null;
    target.lyList = null;
  }
}
