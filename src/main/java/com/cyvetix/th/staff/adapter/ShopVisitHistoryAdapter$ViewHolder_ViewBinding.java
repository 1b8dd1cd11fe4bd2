/*
 * Binds the seven view fields of a ShopVisitHistoryAdapter.ViewHolder to the children of one item
 * view, then clears them again. The constructor looks up each view by resource id and casts it to
 * the field's type. unbind gives up the holder and nulls every field, and it can run only once per
 * binding.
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

public class ShopVisitHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopVisitHistoryAdapter.ViewHolder target;

  @UiThread
  public ShopVisitHistoryAdapter$ViewHolder_ViewBinding(ShopVisitHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. findRequiredViewAsType throws if source lacks the id or the view
    // is another class, so a layout that drops or changes one of these ids fails here rather than
    // leaving a null field.
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.imgFilepic = Utils.findRequiredViewAsType(source, R.id.imgFilepic, "field 'imgFilepic'", ImageView.class);
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layoutList, "field 'layoutList'", LinearLayout.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
    target.txtBy = Utils.findRequiredViewAsType(source, R.id.txtBy, "field 'txtBy'", TextView.class);
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.txtArea, "field 'txtArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopVisitHistoryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStoreName = null;
    target.txtDate = null;
    target.imgFilepic = null;
    target.layoutList = null;
    target.imgStatus = null;
    target.txtBy = null;
    target.txtArea = null;
  }
}
