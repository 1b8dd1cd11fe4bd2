/*
 * Assigns CustomerSurveyFragment's list and no-data text from the inflated view by id and clears
 * both in unbind. A missing id or a wrong view type makes the constructor throw, and calling
 * unbind a second time throws.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CustomerSurveyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; once it is null, a repeated unbind throws.
   */
  private CustomerSurveyFragment target;

  @UiThread
  public CustomerSurveyFragment_ViewBinding(CustomerSurveyFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerSurveyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtNoData = null;
  }
}
