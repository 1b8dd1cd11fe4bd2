/*
 * Connects ActiveStoreConfirmNotDialog's three fields and two buttons to the inflated layout and
 * undoes that link on unbind. The constructor resolves each view by id, keeping the button views
 * so unbind can clear their listeners. Both buttons forward to target.onClickView, which tells
 * them apart by id.
 */
package com.cyvetix.th.staff.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ActiveStoreConfirmNotDialog_ViewBinding implements Unbinder {
  private ActiveStoreConfirmNotDialog target;

  private View btOkView;
  private View btCancelView;

  @UiThread
  public ActiveStoreConfirmNotDialog_ViewBinding(final ActiveStoreConfirmNotDialog target,
      View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The layout's edtRemark must be an EditText here, since the dialog reads and edits its text;
    // a mismatch throws at lookup.
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
    // The checkbox must exist in the layout even though the dialog hides it.
    target.chkRejectCheck = Utils.findRequiredViewAsType(source, R.id.chkRejectCheck, "field 'chkRejectCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btOk, "method 'onClickView'");
    btOkView = view;
    // The debouncing listener ignores rapid repeat taps, so one press of OK triggers one
    // validation and at most one listener call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCancel, "method 'onClickView'");
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveStoreConfirmNotDialog target = this.target;
    // Guards against a second unbind, which would otherwise dereference the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.edtRemark = null;
    // Nulling the fields lets the views be collected while the dialog object lives on.
    target.chkRejectCheck = null;

    // Detaching listeners breaks the reference from the buttons back to the dialog.
    btOkView.setOnClickListener(null);
    btOkView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
