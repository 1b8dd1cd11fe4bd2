/*
 * Binds the five row views of the birthday list ViewHolder by id when constructed, and sets them
 * back to null on unbind so the holder no longer refers to the row views.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PCbirthdayAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is how a second unbind call is detected
   * and rejected.
   */
  private PCbirthdayAdapter.ViewHolder target;

  @UiThread
  public PCbirthdayAdapter$ViewHolder_ViewBinding(PCbirthdayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row view lacks that id or the view there is not of the requested
    // class, so the row layout must contain all five views.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layoutList, "field 'layoutList'", LinearLayout.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", TextView.class);
  }

  @Override
  public void unbind() {
    PCbirthdayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtDate = null;
    target.layoutList = null;
    target.linear1 = null;
    target.txtCode = null;
  }
}
