/*
 * Binds the five views of a ListPcLevelStatusAdapter card to its ViewHolder fields by id, and
 * unbind clears them. Each lookup is required, so a missing id or a wrong view type stops the bind
 * with an error naming the field.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListPcLevelStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, so a second unbind can be detected.
   */
  private ListPcLevelStatusAdapter.ViewHolder target;

  @UiThread
  public ListPcLevelStatusAdapter$ViewHolder_ViewBinding(ListPcLevelStatusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtLevel = Utils.findRequiredViewAsType(source, R.id.txtLevel, "field 'txtLevel'", TextView.class);
    target.ratingPcLevel = Utils.findRequiredViewAsType(source, R.id.ratingPcLevel, "field 'ratingPcLevel'", RatingBar.class);
    target.lyLevel = Utils.findRequiredViewAsType(source, R.id.lyLevel, "field 'lyLevel'", RelativeLayout.class);
    target.txtAbstain = Utils.findRequiredViewAsType(source, R.id.txtAbstain, "field 'txtAbstain'", TextView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    ListPcLevelStatusAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the card's views be released while the holder object lives
    // on.
    target.txtLevel = null;
    target.ratingPcLevel = null;
    target.lyLevel = null;
    target.txtAbstain = null;
    target.imgCheck = null;
  }
}
