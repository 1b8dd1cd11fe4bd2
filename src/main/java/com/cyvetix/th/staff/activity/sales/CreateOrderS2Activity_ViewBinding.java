/*
 * Binds the product screen's search box, list and total text onto CreateOrderS2Activity. It routes
 * the checkout row's click, debounced, to the no-argument onViewClicked. unbind clears the fields
 * and the listener.
 */
package com.cyvetix.th.staff.activity.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CreateOrderS2Activity_ViewBinding implements Unbinder {
  private CreateOrderS2Activity target;

  /**
   * The checkout view is kept so that unbind can detach its listener.
   */
  private View view2131362270;

  @UiThread
  public CreateOrderS2Activity_ViewBinding(CreateOrderS2Activity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderS2Activity_ViewBinding(final CreateOrderS2Activity target, View source) {
    this.target = target;

    View view;
    target.searchProduct = Utils.findRequiredViewAsType(source, R.id.searchProduct, "field 'searchProduct'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.qmap2 = Utils.findRequiredViewAsType(source, R.id.qmap_2, "field 'qmap2'", TextView.class);
    // The checkout row has no field; only its click is bound, and a missing id throws at bind
    // time.
    view = Utils.findRequiredView(source, R.id.lyCheckOut, "method 'onViewClicked'");
    view2131362270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderS2Activity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchProduct = null;
    target.recyclerView = null;
    target.qmap2 = null;

    view2131362270.setOnClickListener(null);
    view2131362270 = null;
  }
}
