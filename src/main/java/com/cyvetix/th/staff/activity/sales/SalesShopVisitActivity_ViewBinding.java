/*
 * Connects SalesShopVisitActivity to its layout. The constructor finds the required StepperLayout
 * by id in the given view and stores it in the activity's stepperLayout field, and unbind clears
 * that field. ButterKnife.bind in the activity creates this binding.
 */
package com.cyvetix.th.staff.activity.sales;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;
import com.stepstone.stepper.StepperLayout;

public class SalesShopVisitActivity_ViewBinding implements Unbinder {
  private SalesShopVisitActivity target;

  public SalesShopVisitActivity_ViewBinding(SalesShopVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesShopVisitActivity_ViewBinding(SalesShopVisitActivity target, View source) {
    this.target = target;

    target.stepperLayout = Utils.findRequiredViewAsType(source, R.id.stepperLayout, "field 'stepperLayout'", StepperLayout.class);
  }

  @Override
  public void unbind() {
    SalesShopVisitActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepperLayout = null;
  }
}
