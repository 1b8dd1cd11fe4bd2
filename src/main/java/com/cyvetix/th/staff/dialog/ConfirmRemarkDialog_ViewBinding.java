/*
 * Butter Knife binding for ConfirmRemarkDialog. The constructor looks up the remark field and the
 * title and content views in the inflated layout and assigns them to the dialog's package-private
 * fields, then wires the OK and Cancel buttons to onClickView. unbind reverses this by clearing
 * those fields and removing the click listeners.
 */
package com.cyvetix.th.staff.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ConfirmRemarkDialog_ViewBinding implements Unbinder {
  private ConfirmRemarkDialog target;

  /**
   * Kept so that unbind can detach the listeners after the target is cleared.
   */
  private View btOkView;
  private View btCancelView;

  @UiThread
  public ConfirmRemarkDialog_ViewBinding(final ConfirmRemarkDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the layout lacks the id or the view has a
    // different type.
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btOk, "method 'onClickView'");
    btOkView = view;
    // The debouncing listener drops a click that comes right after another, so one quick double
    // tap reaches onClickView once.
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
    ConfirmRemarkDialog target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtRemark = null;
    target.txtTitle = null;
    target.txtContent = null;

    btOkView.setOnClickListener(null);
    btOkView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
