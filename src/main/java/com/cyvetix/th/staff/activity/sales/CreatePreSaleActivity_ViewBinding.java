/*
 * Finds the activity's stepperLayout by id and assigns it to the field; unbind clears it again.
 * The one-argument constructor searches the window's decor view.
 */
package com.cyvetix.th.staff.activity.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;
import com.stepstone.stepper.StepperLayout;

public class CreatePreSaleActivity_ViewBinding implements Unbinder {
  private CreatePreSaleActivity target;

  @UiThread
  public CreatePreSaleActivity_ViewBinding(CreatePreSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatePreSaleActivity_ViewBinding(CreatePreSaleActivity target, View source) {
    this.target = target;

    // A required lookup, so a layout without this id fails here instead of leaving the field null.
    target.stepperLayout = Utils.findRequiredViewAsType(source, R.id.stepperLayout, "field 'stepperLayout'", StepperLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePreSaleActivity target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepperLayout = null;
  }
}
