/*
 * Binds the order screen's views by id onto CreateOrderActivity's fields. It routes the submit and
 * add-images clicks to onViewClicked through debounced listeners. unbind reverses every binding
 * and detaches both listeners.
 */
package com.cyvetix.th.staff.activity.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  private CreateOrderActivity target;

  /**
   * Clicked views are kept so that unbind can detach their listeners.
   */
  private View view2131361913;

  private View view2131361874;

  @UiThread
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    // Convenience form that uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so layout
    // changes fail at bind time.
    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'spinnerMenu'", MaterialSpinner.class);
    target.lyList = Utils.findRequiredViewAsType(source, R.id.ly_list, "field 'lyList'", LinearLayout.class);
    // btnSubmit is bound both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    view2131361913 = view;
    // The debouncing listener drops repeated taps that arrive before the first click is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
    // btnAddImages has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btnAddImages, "method 'onViewClicked'");
    view2131361874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerMenu = null;
    target.lyList = null;
    target.btnSubmit = null;
    target.txtStoreName = null;
    target.txtRemark = null;

    view2131361913.setOnClickListener(null);
    view2131361913 = null;
    view2131361874.setOnClickListener(null);
    view2131361874 = null;
  }
}
