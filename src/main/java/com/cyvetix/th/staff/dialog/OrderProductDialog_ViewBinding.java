/*
 * Binds OrderProductDialog to its layout. It looks up and type-checks the close and confirm
 * buttons, the product text and image views, the step buttons, the number field and the spec
 * container into the fragment's fields. It attaches debounced click listeners that route close to
 * onViewClicked, confirm to onClickView and the spec checkbox to onCheckboxClicked. unbind clears
 * every field and listener and may run only once per binding.
 */
package com.cyvetix.th.staff.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class OrderProductDialog_ViewBinding implements Unbinder {
  private OrderProductDialog target;

  private View btnCloseView;

  private View btOkView;

  private View checkboxSpecView;

  @UiThread
  public OrderProductDialog_ViewBinding(final OrderProductDialog target, View source) {
    this.target = target;

    View view;
    // The same view serves as the btnClose field, after castView checks its type, and as the click
    // source. The description string is used in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageButton.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btOk must be a FancyButton, or castView throws.
    view = Utils.findRequiredView(source, R.id.btOk, "field 'btOk' and method 'onClickView'");
    target.btOk = Utils.castView(view, R.id.btOk, "field 'btOk'", FancyButton.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Each lookup throws if the id is missing or has the wrong class, so the fragment never
    // receives a null view from a successful bind.
    target.txtProductCode = Utils.findRequiredViewAsType(source, R.id.txtProductCode, "field 'txtProductCode'", TextView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txtProductName, "field 'txtProductName'", TextView.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.imgProduct, "field 'imgProduct'", ImageView.class);
    target.decrease = Utils.findRequiredViewAsType(source, R.id.decrease, "field 'decrease'", Button.class);
    // Bound as a TextView here, so the dialog's cast to EditText depends on the layout alone.
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.editNumber, "field 'editNumber'", TextView.class);
    target.increase = Utils.findRequiredViewAsType(source, R.id.increase, "field 'increase'", Button.class);
    target.lyCheckSpec = Utils.findRequiredViewAsType(source, R.id.lyCheckSpec, "field 'lyCheckSpec'", LinearLayout.class);
    // The checkbox gets a listener but no field. The fragment reads its state from the clicked
    // view passed in.
    view = Utils.findRequiredView(source, R.id.checkbox_spec, "method 'onCheckboxClicked'");
    checkboxSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderProductDialog target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.btOk = null;
    target.txtProductCode = null;
    target.txtProductName = null;
    target.imgProduct = null;
    target.decrease = null;
    target.editNumber = null;
    target.increase = null;
    target.lyCheckSpec = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
    checkboxSpecView.setOnClickListener(null);
    checkboxSpecView = null;
  }
}
