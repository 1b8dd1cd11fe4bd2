/*
 * Binds ProductInfoViewFragment's WebView field to the inflated layout by id, failing if the view
 * is missing. unbind nulls the field and the fragment reference, and a second unbind throws
 * IllegalStateException.
 */
package com.cyvetix.th.staff.fragment.knowledge_base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ProductInfoViewFragment_ViewBinding implements Unbinder {
  private ProductInfoViewFragment target;

  @UiThread
  public ProductInfoViewFragment_ViewBinding(ProductInfoViewFragment target, View source) {
    this.target = target;

    // The lookup casts the found view to WebView before assigning it.
    target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wvDetail, "field 'wvDetail'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInfoViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvDetail = null;
  }
}
