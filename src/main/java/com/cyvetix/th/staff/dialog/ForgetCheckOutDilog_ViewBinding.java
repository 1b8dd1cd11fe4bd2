/*
 * Butter Knife binding for ForgetCheckOutDilog. The constructor assigns the checkbox field and
 * wires three click sources: the checkbox goes to onClickAccept, and both buttons go to
 * onClickView, which tells them apart by id. unbind clears the field and all three listeners, and
 * a second call throws.
 */
package com.cyvetix.th.staff.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ForgetCheckOutDilog_ViewBinding implements Unbinder {
  private ForgetCheckOutDilog target;

  private View chkAcceptView;
  private View btOkView;
  private View btCancelView;

  @UiThread
  public ForgetCheckOutDilog_ViewBinding(final ForgetCheckOutDilog target, View source) {
    this.target = target;

    View view;
    // The checkbox is both a field and a click source; a click toggles it before onClickAccept
    // runs, so isChecked there already shows the new state.
    view = Utils.findRequiredView(source, R.id.chkAccept, "field 'chkAccept' and method 'onClickAccept'");
    target.chkAccept = Utils.castView(view, R.id.chkAccept, "field 'chkAccept'", CheckBox.class);
    chkAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAccept(p0);
      }
    });
    // OK and Cancel share one handler and have no fields; only the view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.btOk, "method 'onClickView'");
    btOkView = view;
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
    ForgetCheckOutDilog target = this.target;
    // The target is nulled first, so calling unbind again throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chkAccept = null;

    // Each saved view has its listener removed, so the buttons no longer reach the dialog.
    chkAcceptView.setOnClickListener(null);
    chkAcceptView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
