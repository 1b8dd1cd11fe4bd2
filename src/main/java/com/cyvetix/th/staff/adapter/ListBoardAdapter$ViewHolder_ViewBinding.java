/*
 * Fills a ListBoardAdapter.ViewHolder's eight view fields by looking up their ids inside one
 * inflated row, and nulls them again on unbind. Butter Knife's ButterKnife.bind, called from the
 * holder's constructor, locates this class and runs the constructor; the Unbinder it returns is
 * the only way to reach unbind.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListBoardAdapter.ViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws if an id is absent from the row layout or the view is not
   * of the given class. The quoted description names the field in that error message.
   */
  public ListBoardAdapter$ViewHolder_ViewBinding(ListBoardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtPcname = Utils.findRequiredViewAsType(source, R.id.txtPcname, "field 'txtPcname'", TextView.class);
    target.txtDateApprove = Utils.findRequiredViewAsType(source, R.id.txtDateApprove, "field 'txtDateApprove'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.layoutPc = Utils.findRequiredViewAsType(source, R.id.layoutPc, "field 'layoutPc'", LinearLayout.class);
    target.imgFilepic = Utils.findRequiredViewAsType(source, R.id.imgFilepic, "field 'imgFilepic'", ImageView.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.txtMarketName = Utils.findRequiredViewAsType(source, R.id.txtMarketName, "field 'txtMarketName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ListBoardAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPcname = null;
    target.txtDateApprove = null;
    target.txtStatus = null;
    target.layoutPc = null;
    target.imgFilepic = null;
    target.txtStoreName = null;
    target.txtMarketName = null;
    target.progressBar = null;
  }
}
