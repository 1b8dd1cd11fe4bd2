/*
 * Wires LoginActivity's text fields and its OK button to the activity's fields and onClick. The
 * one-argument constructor uses the window's decor view as the source, so setContentView must have
 * run first. Every lookup is required, so a missing id makes binding fail.
 */
package com.cyvetix.th.staff.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btOk;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edtUser = Utils.findRequiredViewAsType(source, R.id.edtUser, "field 'edtUser'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txtVersion, "field 'txtVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btOk, "method 'onClick'");
    btOk = view;
    // DebouncingOnClickListener ignores a repeated tap within the same frame, so a double tap on
    // OK reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUser = null;
    target.edtPassword = null;
    target.txtVersion = null;

    btOk.setOnClickListener(null);
    btOk = null;
  }
}
