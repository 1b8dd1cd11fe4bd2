/*
 * Connects the six view fields of a follow-history row holder to views in its row layout, and
 * later clears them. The constructor looks up each id under the given root view and keeps the
 * holder, so unbind can null the same fields again.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListPcFollowHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. Set to null by unbind, which lets a second unbind call be detected.
   */
  private ListPcFollowHistoryAdapter.ViewHolder target;

  public ListPcFollowHistoryAdapter$ViewHolder_ViewBinding(ListPcFollowHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another class, so a broken layout fails when the holder is built.
    target.imgFilepic = Utils.findRequiredViewAsType(source, R.id.imgFilepic, "field 'imgFilepic'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtCreatedBy = Utils.findRequiredViewAsType(source, R.id.txtCreatedBy, "field 'txtCreatedBy'", TextView.class);
    target.txtCreatedAt = Utils.findRequiredViewAsType(source, R.id.txtCreatedAt, "field 'txtCreatedAt'", TextView.class);
    target.txtNo = Utils.findRequiredViewAsType(source, R.id.txtNo, "field 'txtNo'", TextView.class);
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layoutList, "field 'layoutList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListPcFollowHistoryAdapter.ViewHolder target = this.target;
    // Unbinding is allowed once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFilepic = null;
    target.txtStatus = null;
    target.txtCreatedBy = null;
    target.txtCreatedAt = null;
    target.txtNo = null;
    target.layoutList = null;
  }
}
