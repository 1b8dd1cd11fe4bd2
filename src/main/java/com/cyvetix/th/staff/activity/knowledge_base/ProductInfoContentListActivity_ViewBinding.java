/*
 * Links the activity's pager and no-data layout fields to their views and clears both on unbind,
 * throwing if a view is missing or has the wrong type.
 */
package com.cyvetix.th.staff.activity.knowledge_base;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ProductInfoContentListActivity_ViewBinding implements Unbinder {
  private ProductInfoContentListActivity target;

  public ProductInfoContentListActivity_ViewBinding(ProductInfoContentListActivity target) {
    // With no view given, the lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProductInfoContentListActivity_ViewBinding(ProductInfoContentListActivity target,
      View source) {
    this.target = target;

    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    // The pager must exist before setupView, which sets its adapter.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ProductInfoContentListActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both fields drops the activity's references to its views.
    target.lyNoData = null;
    target.pager = null;
  }
}
