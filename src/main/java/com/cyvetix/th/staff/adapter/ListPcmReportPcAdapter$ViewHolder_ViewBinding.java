/*
 * Binds the five view fields of the report adapter's row holder to their views in a row and clears
 * them again. The constructor finds each view by id and casts it to its field's type. unbind nulls
 * the fields and the target and throws if it is called a second time.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListPcmReportPcAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ListPcmReportPcAdapter.ViewHolder target;

  public ListPcmReportPcAdapter$ViewHolder_ViewBinding(ListPcmReportPcAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException, naming the quoted field, if the id is absent or the view has
    // another type.
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtMarketName = Utils.findRequiredViewAsType(source, R.id.txtMarketName, "field 'txtMarketName'", TextView.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.lyPcList = Utils.findRequiredViewAsType(source, R.id.lyPcList, "field 'lyPcList'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the holder reachable after the member is cleared.
    ListPcmReportPcAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffName = null;
    target.txtStaffCode = null;
    target.txtMarketName = null;
    target.txtStoreName = null;
    target.lyPcList = null;
  }
}
