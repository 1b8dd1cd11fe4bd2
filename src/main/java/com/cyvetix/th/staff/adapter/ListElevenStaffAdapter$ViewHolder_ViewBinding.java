/*
 * Finds a staff row's name, code and star text views and its clickable container by resource id
 * and stores them in the holder. unbind sets them back to null and can be called only once.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListElevenStaffAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListElevenStaffAdapter.ViewHolder target;

  @UiThread
  public ListElevenStaffAdapter$ViewHolder_ViewBinding(ListElevenStaffAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw, so the row layout must
    // define all four views.
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffStar = Utils.findRequiredViewAsType(source, R.id.txtStaffStar, "field 'txtStaffStar'", TextView.class);
    target.lyList = Utils.findRequiredViewAsType(source, R.id.lyList, "field 'lyList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListElevenStaffAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a repeated unbind reaches the check above and throws.
    this.target = null;

    target.txtStaffName = null;
    target.txtStaffCode = null;
    target.txtStaffStar = null;
    target.lyList = null;
  }
}
