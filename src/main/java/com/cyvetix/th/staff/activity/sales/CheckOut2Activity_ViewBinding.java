/*
 * Connects CheckOut2Activity to its layout. The constructor looks up each view by id, stores it in
 * the activity's fields and hooks the OK button to onViewClicked, and unbind reverses all of it.
 * The binding is built when the activity calls ButterKnife.bind(this), so the fields are set
 * before initView uses them.
 */
package com.cyvetix.th.staff.activity.sales;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CheckOut2Activity_ViewBinding implements Unbinder {
  private CheckOut2Activity target;

  private View viewClicked;

  public CheckOut2Activity_ViewBinding(CheckOut2Activity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CheckOut2Activity_ViewBinding(final CheckOut2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.yourPhone = Utils.findRequiredViewAsType(source, R.id.your_phone, "field 'yourPhone'", EditText.class);
    target.yourRemark = Utils.findRequiredViewAsType(source, R.id.your_remark, "field 'yourRemark'", EditText.class);
    target.saleName = Utils.findRequiredViewAsType(source, R.id.sale_name, "field 'saleName'", TextView.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.til_phone, "field 'tilPhone'", TextInputLayout.class);
    target.tilRemark = Utils.findRequiredViewAsType(source, R.id.til_remark, "field 'tilRemark'", TextInputLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewClicked = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not open two
    // confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckOut2Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yourPhone = null;
    target.yourRemark = null;
    target.saleName = null;
    target.txtStoreName = null;
    target.txtAddress = null;
    target.tilPhone = null;
    target.tilRemark = null;

    // Removing the listener stops the button from calling into an activity whose fields have just
    // been cleared.
    viewClicked.setOnClickListener(null);
    viewClicked = null;
  }
}
