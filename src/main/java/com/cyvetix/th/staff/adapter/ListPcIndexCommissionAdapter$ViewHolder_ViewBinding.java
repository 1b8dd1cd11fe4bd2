/*
 * Looks up the five views of one ListPcIndexCommissionAdapter row by id and stores them in the
 * matching ViewHolder fields, and clears them again on unbind. Each lookup is required, so a
 * layout missing an id, or holding a view of another type, fails when the row is bound and the
 * error names the field.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListPcIndexCommissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as cleared.
   */
  private ListPcIndexCommissionAdapter.ViewHolder target;

  @UiThread
  public ListPcIndexCommissionAdapter$ViewHolder_ViewBinding(
      ListPcIndexCommissionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.lyPcList = Utils.findRequiredViewAsType(source, R.id.lyPcList, "field 'lyPcList'", RelativeLayout.class);
    target.lyCheckList = Utils.findRequiredViewAsType(source, R.id.lyCheckList, "field 'lyCheckList'", LinearLayout.class);
    target.txtGrade = Utils.findRequiredViewAsType(source, R.id.txtGrade, "field 'txtGrade'", TextView.class);
  }

  @Override
  public void unbind() {
    ListPcIndexCommissionAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row's views be released while the holder object lives
    // on.
    target.txtStaffName = null;
    target.txtStaffCode = null;
    target.lyPcList = null;
    target.lyCheckList = null;
    target.txtGrade = null;
  }
}
