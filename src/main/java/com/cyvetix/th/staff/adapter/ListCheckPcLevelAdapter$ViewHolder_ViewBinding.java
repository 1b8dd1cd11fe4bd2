/*
 * Binds the five views of one level row to ListCheckPcLevelAdapter.ViewHolder by id, casting each
 * to its widget type and failing on a missing or mismatched view. unbind nulls those fields once,
 * and throws if it is called again after the target has been cleared.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListCheckPcLevelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListCheckPcLevelAdapter.ViewHolder target;

  @UiThread
  public ListCheckPcLevelAdapter$ViewHolder_ViewBinding(ListCheckPcLevelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtLevel = Utils.findRequiredViewAsType(source, R.id.txtLevel, "field 'txtLevel'", TextView.class);
    target.ratingPcLevel = Utils.findRequiredViewAsType(source, R.id.ratingPcLevel, "field 'ratingPcLevel'", RatingBar.class);
    target.lyLevel = Utils.findRequiredViewAsType(source, R.id.lyLevel, "field 'lyLevel'", RelativeLayout.class);
    target.txtAbstain = Utils.findRequiredViewAsType(source, R.id.txtAbstain, "field 'txtAbstain'", TextView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCheckPcLevelAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields are, so a repeated unbind sees null and throws
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLevel = null;
    target.ratingPcLevel = null;
    target.lyLevel = null;
    target.txtAbstain = null;
    target.imgCheck = null;
  }
}
