/*
 * Fills the eleven view fields of a ListStoreShopVisitAdapter.ViewHolder from a row view by id,
 * and unbind nulls each of them again. The adapter writes counts into txtS, txtR and txtW and
 * shows or hides linearS, linearR and linearW around them. unbind throws if the bindings were
 * already cleared.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListStoreShopVisitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListStoreShopVisitAdapter.ViewHolder target;

  public ListStoreShopVisitAdapter$ViewHolder_ViewBinding(ListStoreShopVisitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws while the holder is
    // being built, so the row layout must define all eleven.
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.imgs = Utils.findRequiredViewAsType(source, R.id.imgs, "field 'imgs'", ImageView.class);
    target.imgr = Utils.findRequiredViewAsType(source, R.id.imgr, "field 'imgr'", ImageView.class);
    target.imgw = Utils.findRequiredViewAsType(source, R.id.imgw, "field 'imgw'", ImageView.class);
    target.txtS = Utils.findRequiredViewAsType(source, R.id.txtS, "field 'txtS'", TextView.class);
    target.txtR = Utils.findRequiredViewAsType(source, R.id.txtR, "field 'txtR'", TextView.class);
    target.txtW = Utils.findRequiredViewAsType(source, R.id.txtW, "field 'txtW'", TextView.class);
    target.layoutStore = Utils.findRequiredViewAsType(source, R.id.layoutStore, "field 'layoutStore'", LinearLayout.class);
    target.linearS = Utils.findRequiredViewAsType(source, R.id.linearS, "field 'linearS'", LinearLayout.class);
    target.linearR = Utils.findRequiredViewAsType(source, R.id.linearR, "field 'linearR'", LinearLayout.class);
    target.linearW = Utils.findRequiredViewAsType(source, R.id.linearW, "field 'linearW'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListStoreShopVisitAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind fails the check above instead of
    // running again.
    this.target = null;

    target.txtStore = null;
    target.imgs = null;
    target.imgr = null;
    target.imgw = null;
    target.txtS = null;
    target.txtR = null;
    target.txtW = null;
    target.layoutStore = null;
    target.linearS = null;
    target.linearR = null;
    target.linearW = null;
  }
}
