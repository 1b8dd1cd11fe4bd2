/*
 * Binds the pad and both buttons of SignaturePadActivity from the decor view or a given view, and
 * gives each button a debouncing click listener that forwards to onViewClicked. Each button view
 * is also kept in its own field, so unbind can detach its listener after the activity's fields
 * have been cleared.
 */
package com.cyvetix.th.staff.activity.timing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class SignaturePadActivity_ViewBinding implements Unbinder {
  private SignaturePadActivity target;

  private View clearButtonView;
  private View saveSignatureButtonView;

  @UiThread
  public SignaturePadActivity_ViewBinding(SignaturePadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignaturePadActivity_ViewBinding(final SignaturePadActivity target, View source) {
    this.target = target;

    View view;
    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signature_pad, "field 'signaturePad'", SignaturePad.class);
    // The view is looked up once so that the same instance serves both the typed field and the
    // listener; castView throws if it is not a FancyButton.
    view = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btnClear, "field 'btnClear'", FancyButton.class);
    clearButtonView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run again
    // after the previous one, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveSignature, "field 'btnSaveSignature' and method 'onViewClicked'");
    target.btnSaveSignature = Utils.castView(view, R.id.btnSaveSignature, "field 'btnSaveSignature'", FancyButton.class);
    saveSignatureButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignaturePadActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signaturePad = null;
    target.btnClear = null;
    target.btnSaveSignature = null;

    // Removing the listeners stops the buttons from calling into the activity once its fields are
    // null.
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
    saveSignatureButtonView.setOnClickListener(null);
    saveSignatureButtonView = null;
  }
}
