/*
 * Copies view references from the promoter-list row layout into the seven fields of a
 * ListPromoterAdapter.ViewHolder, and clears them on unbind. Each lookup goes by resource id with
 * a type check. A missing or mistyped view throws with the quoted field name. txtStatus is looked
 * up as an ImageView, matching its declared field type. unbind nulls the fields and throws if
 * called a second time.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListPromoterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListPromoterAdapter.ViewHolder target;

  @UiThread
  public ListPromoterAdapter$ViewHolder_ViewBinding(ListPromoterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgFilepic = Utils.findRequiredViewAsType(source, R.id.imgFilepic, "field 'imgFilepic'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", ImageView.class);
    target.txtPromoterName = Utils.findRequiredViewAsType(source, R.id.txtPromoterName, "field 'txtPromoterName'", TextView.class);
    target.txtBuilding = Utils.findRequiredViewAsType(source, R.id.txtBuilding, "field 'txtBuilding'", TextView.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.lyListCheck = Utils.findRequiredViewAsType(source, R.id.lyListCheck, "field 'lyListCheck'", LinearLayout.class);
    target.txtCreatedAt = Utils.findRequiredViewAsType(source, R.id.txtCreatedAt, "field 'txtCreatedAt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListPromoterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what lets the check above reject a repeat call.
    this.target = null;

    target.imgFilepic = null;
    target.txtStatus = null;
    target.txtPromoterName = null;
    target.txtBuilding = null;
    target.txtStore = null;
    target.lyListCheck = null;
    target.txtCreatedAt = null;
  }
}
