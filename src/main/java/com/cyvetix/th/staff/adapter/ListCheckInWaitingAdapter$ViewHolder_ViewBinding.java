/*
 * Binds the nine views of one check-in row to the fields of ListCheckInWaitingAdapter.ViewHolder,
 * and clears them again. The constructor looks up each view by id in the given row view and casts
 * it to its expected widget type. It fails if a view is missing or has another class. unbind later
 * nulls the same fields, so the holder stops referencing the row's views.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListCheckInWaitingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; a null target marks the binding as already released.
   */
  private ListCheckInWaitingAdapter.ViewHolder target;

  @UiThread
  public ListCheckInWaitingAdapter$ViewHolder_ViewBinding(ListCheckInWaitingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a field description that Utils.findRequiredViewAsType can use in its
    // error when the id is absent from the layout or the view has another class.
    target.txtPcname = Utils.findRequiredViewAsType(source, R.id.txtPcname, "field 'txtPcname'", TextView.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.txtDateChk = Utils.findRequiredViewAsType(source, R.id.txtDateChk, "field 'txtDateChk'", TextView.class);
    target.layoutPc = Utils.findRequiredViewAsType(source, R.id.layoutPc, "field 'layoutPc'", LinearLayout.class);
    target.imgFilepic = Utils.findRequiredViewAsType(source, R.id.imgFilepic, "field 'imgFilepic'", ImageView.class);
    target.txtMarketName = Utils.findRequiredViewAsType(source, R.id.txtMarketName, "field 'txtMarketName'", TextView.class);
    target.txtLeaveRemark = Utils.findRequiredViewAsType(source, R.id.txtLeaveRemark, "field 'txtLeaveRemark'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txtPosition, "field 'txtPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCheckInWaitingAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call clears target; the local copy lets the
    // fields be nulled after the member is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPcname = null;
    target.txtStore = null;
    target.txtDateChk = null;
    target.layoutPc = null;
    target.imgFilepic = null;
    target.txtMarketName = null;
    target.txtLeaveRemark = null;
    target.progressBar = null;
    target.txtPosition = null;
  }
}
