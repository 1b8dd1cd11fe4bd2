/*
 * Connects ActiveStoreConfirmDialog's fields and buttons to the inflated layout and undoes that
 * link on unbind. The constructor looks up each view by id and stores the two buttons so unbind
 * can later detach their listeners. Both buttons forward clicks to target.onClickView, which
 * distinguishes them by view id.
 */
package com.cyvetix.th.staff.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ActiveStoreConfirmDialog_ViewBinding implements Unbinder {
  private ActiveStoreConfirmDialog target;

  private View btOkView;
  private View btCancelView;

  @UiThread
  public ActiveStoreConfirmDialog_ViewBinding(final ActiveStoreConfirmDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of the wrong type, with the quoted text
    // naming the field in the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btOk, "method 'onClickView'");
    btOkView = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a double tap does
    // not call onClickView twice.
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
    ActiveStoreConfirmDialog target = this.target;
    // A second unbind throws rather than failing silently, since target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.edtRemark = null;

    // Removing the listeners stops the anonymous classes from holding the dialog after unbinding.
    btOkView.setOnClickListener(null);
    btOkView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
