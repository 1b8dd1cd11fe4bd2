/*
 * Binds SaleSendDetailDialog's two text fields and its OK button by view id. The constructor fills
 * the fields and routes OK clicks to onClickOk; unbind nulls them and removes the listener.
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

public class SaleSendDetailDialog_ViewBinding implements Unbinder {
  private SaleSendDetailDialog target;

  private View btOkView;

  @UiThread
  public SaleSendDetailDialog_ViewBinding(final SaleSendDetailDialog target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view is not a TextView; the quoted text names the member
    // in that error.
    target.txtResult = Utils.findRequiredViewAsType(source, R.id.txtResult, "field 'txtResult'", TextView.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txtDetail, "field 'txtDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btOk, "method 'onClickOk'");
    // Kept so that unbind can detach the click listener.
    btOkView = view;
    // Debounced, so a rapid double tap reaches onClickOk only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleSendDetailDialog target = this.target;
    // target set to null marks the binding as cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtResult = null;
    target.txtDetail = null;

    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
