/*
 * Binds the step-four layout's label and grid for problems and its label and grid for accessories
 * onto CalculateMobileStep4Fragment, and nulls them again on unbind. A lookup throws an exception
 * naming the field if an id is missing or the view has another type.
 */
package com.cyvetix.th.staff.fragment.timing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CalculateMobileStep4Fragment_ViewBinding implements Unbinder {
  private CalculateMobileStep4Fragment target;

  @UiThread
  public CalculateMobileStep4Fragment_ViewBinding(CalculateMobileStep4Fragment target,
      View source) {
    this.target = target;

    target.txtmainproblem = Utils.findRequiredViewAsType(source, R.id.txtmainproblem, "field 'txtmainproblem'", TextView.class);
    target.rccvproblem = Utils.findRequiredViewAsType(source, R.id.rccvproblem, "field 'rccvproblem'", RecyclerView.class);
    target.txtmainaccessory = Utils.findRequiredViewAsType(source, R.id.txtmainaccessory, "field 'txtmainaccessory'", TextView.class);
    target.rccvaccessory = Utils.findRequiredViewAsType(source, R.id.rccvaccessory, "field 'rccvaccessory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculateMobileStep4Fragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound views are released. The fragment's selection lists and adapters stay as they
    // are.
    target.txtmainproblem = null;
    target.rccvproblem = null;
    target.txtmainaccessory = null;
    target.rccvaccessory = null;
  }
}
