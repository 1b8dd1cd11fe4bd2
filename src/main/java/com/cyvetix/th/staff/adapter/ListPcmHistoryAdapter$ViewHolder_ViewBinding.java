/*
 * Looks up the nine views of a PCM history row by id and assigns them to the matching
 * ListPcmHistoryAdapter.ViewHolder fields, each cast to its widget class. unbind later nulls all
 * nine fields and drops the holder reference. A row layout missing any of these ids makes
 * construction fail, so the layout and this list of lookups must change together.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListPcmHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListPcmHistoryAdapter.ViewHolder target;

  @UiThread
  public ListPcmHistoryAdapter$ViewHolder_ViewBinding(ListPcmHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent or
    // the view is not of the given class.
    target.txtPcname = Utils.findRequiredViewAsType(source, R.id.txtPcname, "field 'txtPcname'", TextView.class);
    target.txtDateApprove = Utils.findRequiredViewAsType(source, R.id.txtDateApprove, "field 'txtDateApprove'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.layoutPc = Utils.findRequiredViewAsType(source, R.id.layoutPc, "field 'layoutPc'", LinearLayout.class);
    target.imgFilepic = Utils.findRequiredViewAsType(source, R.id.imgFilepic, "field 'imgFilepic'", ImageView.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.txtMarketName = Utils.findRequiredViewAsType(source, R.id.txtMarketName, "field 'txtMarketName'", TextView.class);
    target.txtLeaveRemark = Utils.findRequiredViewAsType(source, R.id.txtLeaveRemark, "field 'txtLeaveRemark'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ListPcmHistoryAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPcname = null;
    target.txtDateApprove = null;
    target.txtStatus = null;
    target.layoutPc = null;
    target.imgFilepic = null;
    target.txtStoreName = null;
    target.txtMarketName = null;
    target.txtLeaveRemark = null;
    target.progressBar = null;
  }
}
