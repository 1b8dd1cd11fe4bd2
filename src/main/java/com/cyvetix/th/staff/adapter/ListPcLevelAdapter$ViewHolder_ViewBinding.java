/*
 * Finds the seven views of a ListPcLevelAdapter row by id and assigns them to the holder's fields,
 * and unbind sets them back to null. findRequiredViewAsType fails at once when an id is absent or
 * the view has another type, naming the field in its message, so a layout change shows up on the
 * first bind.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListPcLevelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ListPcLevelAdapter.ViewHolder target;

  @UiThread
  public ListPcLevelAdapter$ViewHolder_ViewBinding(ListPcLevelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtMarketName = Utils.findRequiredViewAsType(source, R.id.txtMarketName, "field 'txtMarketName'", TextView.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.lyPcList = Utils.findRequiredViewAsType(source, R.id.lyPcList, "field 'lyPcList'", RelativeLayout.class);
    target.txtAbstain = Utils.findRequiredViewAsType(source, R.id.txtAbstain, "field 'txtAbstain'", TextView.class);
    target.txtTimeOut = Utils.findRequiredViewAsType(source, R.id.txtTimeOut, "field 'txtTimeOut'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the holder's views can still be reset
    // afterwards.
    ListPcLevelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row's views be released while the holder object lives
    // on.
    target.txtStaffName = null;
    target.txtStaffCode = null;
    target.txtMarketName = null;
    target.txtStoreName = null;
    target.lyPcList = null;
    target.txtAbstain = null;
    target.txtTimeOut = null;
  }
}
