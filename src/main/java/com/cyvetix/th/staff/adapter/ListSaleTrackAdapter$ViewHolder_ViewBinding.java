/*
 * Binds and releases the status icon, status text, date text and card of a
 * ListSaleTrackAdapter.ViewHolder. The constructor finds each of these views by id in the row view
 * and assigns it to the holder. unbind clears the holder reference and then sets those four fields
 * to null.
 */
package com.cyvetix.th.staff.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListSaleTrackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListSaleTrackAdapter.ViewHolder target;

  public ListSaleTrackAdapter$ViewHolder_ViewBinding(ListSaleTrackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ListSaleTrackAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStatus = null;
    target.txtStatus = null;
    target.txtDate = null;
    target.cardView = null;
  }
}
