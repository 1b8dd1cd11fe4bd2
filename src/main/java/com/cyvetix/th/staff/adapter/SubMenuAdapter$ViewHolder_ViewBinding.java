/*
 * Connects SubMenuAdapter.ViewHolder's title text and row layout to their views by resource id,
 * and nulls both on unbind. The id lookups throw when a view is missing or has the wrong class.
 */
package com.cyvetix.th.staff.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class SubMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubMenuAdapter.ViewHolder target;

  @UiThread
  public SubMenuAdapter$ViewHolder_ViewBinding(SubMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.lyList = Utils.findRequiredViewAsType(source, R.id.lyList, "field 'lyList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubMenuAdapter.ViewHolder target = this.target;
    // Once cleared, target stays null, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.lyList = null;
  }
}
