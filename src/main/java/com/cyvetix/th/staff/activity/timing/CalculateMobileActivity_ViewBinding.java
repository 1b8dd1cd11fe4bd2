/*
 * Binds the stepperLayout field of CalculateMobileActivity to the R.id.stepperLayout view found in
 * the activity's decor view or a given view, and clears it again on unbind.
 */
package com.cyvetix.th.staff.activity.timing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;
import com.stepstone.stepper.StepperLayout;

public class CalculateMobileActivity_ViewBinding implements Unbinder {
  private CalculateMobileActivity target;

  @UiThread
  public CalculateMobileActivity_ViewBinding(CalculateMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalculateMobileActivity_ViewBinding(CalculateMobileActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a StepperLayout; the quoted field name is used in
    // that error message.
    target.stepperLayout = Utils.findRequiredViewAsType(source, R.id.stepperLayout, "field 'stepperLayout'", StepperLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculateMobileActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepperLayout = null;
  }
}
