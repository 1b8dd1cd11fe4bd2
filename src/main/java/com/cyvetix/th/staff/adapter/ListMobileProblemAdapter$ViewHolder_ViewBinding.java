/*
 * Puts the two views a ListMobileProblemAdapter row holder needs into its fields, looking each up
 * by id in the row view, and nulls them again on unbind. Utils.findRequiredViewAsType throws when
 * a view is absent or of another type, so the row layout must hold both ids.
 */
package com.cyvetix.th.staff.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListMobileProblemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListMobileProblemAdapter.ViewHolder target;

  public ListMobileProblemAdapter$ViewHolder_ViewBinding(ListMobileProblemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtProblem = Utils.findRequiredViewAsType(source, R.id.txtProblem, "field 'txtProblem'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ListMobileProblemAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProblem = null;
    target.cardView = null;
  }
}
