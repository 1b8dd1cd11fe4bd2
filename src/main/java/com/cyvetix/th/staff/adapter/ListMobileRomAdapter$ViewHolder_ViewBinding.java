/*
 * Puts the ROM name text and card views of a ListMobileRomAdapter row holder into its fields by
 * id, and nulls them on unbind. A missing or mistyped view makes the lookup throw, and calling
 * unbind twice throws because the target is cleared.
 */
package com.cyvetix.th.staff.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListMobileRomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListMobileRomAdapter.ViewHolder target;

  public ListMobileRomAdapter$ViewHolder_ViewBinding(ListMobileRomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtrom = Utils.findRequiredViewAsType(source, R.id.txtrom, "field 'txtrom'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ListMobileRomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtrom = null;
    target.cardView = null;
  }
}
