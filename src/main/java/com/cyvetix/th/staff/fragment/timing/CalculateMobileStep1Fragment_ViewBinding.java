/*
 * Binds the brand `RecyclerView` of `CalculateMobileStep1Fragment` from id `rccv_brand` through
 * ButterKnife. The lookup fails if that id is missing from the layout, and `unbind` nulls the
 * field, throwing if called a second time.
 */
package com.cyvetix.th.staff.fragment.timing;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CalculateMobileStep1Fragment_ViewBinding implements Unbinder {
  private CalculateMobileStep1Fragment target;

  public CalculateMobileStep1Fragment_ViewBinding(CalculateMobileStep1Fragment target,
      View source) {
    this.target = target;

    target.rccvBrand = Utils.findRequiredViewAsType(source, R.id.rccv_brand, "field 'rccvBrand'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CalculateMobileStep1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rccvBrand = null;
  }
}
