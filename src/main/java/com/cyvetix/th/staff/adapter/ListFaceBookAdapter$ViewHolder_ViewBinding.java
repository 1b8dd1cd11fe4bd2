/*
 * Connects a ListFaceBookAdapter.ViewHolder to the views of one row and later disconnects it. The
 * constructor finds each view by id inside the row view and stores it in the matching holder
 * field. unbind sets those fields to null and drops the holder reference, so each binding can be
 * cleared only once.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListFaceBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; a null value marks this binding as already cleared.
   */
  private ListFaceBookAdapter.ViewHolder target;

  @UiThread
  public ListFaceBookAdapter$ViewHolder_ViewBinding(ListFaceBookAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found in source or the view has another type;
    // the quoted text names the field in that error.
    target.txtLinkFb = Utils.findRequiredViewAsType(source, R.id.txtLinkFb, "field 'txtLinkFb'", TextView.class);
    target.txtCreate = Utils.findRequiredViewAsType(source, R.id.txtCreate, "field 'txtCreate'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", ImageView.class);
    target.lyListCheck = Utils.findRequiredViewAsType(source, R.id.lyListCheck, "field 'lyListCheck'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListFaceBookAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so clearing twice is reported as an
    // error and is not silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // holder alive.
    this.target = null;

    target.txtLinkFb = null;
    target.txtCreate = null;
    target.txtStatus = null;
    target.lyListCheck = null;
    target.cardView = null;
  }
}
