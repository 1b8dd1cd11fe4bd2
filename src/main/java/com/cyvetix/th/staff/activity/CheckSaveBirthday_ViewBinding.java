/*
 * Connects a CheckSaveBirthday activity's views to its fields and handlers, and later disconnects
 * them. The constructor resolves each id under the source root. Etextbd, btnSubmit and btnClose
 * also get click listeners, and those three views are kept so unbind can clear them. rd1 and rd2
 * are bound as fields only, with no listener.
 */
package com.cyvetix.th.staff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CheckSaveBirthday_ViewBinding implements Unbinder {
  private CheckSaveBirthday target;

  private View etextbdClickView;

  private View btnSubmitClickView;

  private View btnCloseClickView;

  @UiThread
  public CheckSaveBirthday_ViewBinding(CheckSaveBirthday target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckSaveBirthday_ViewBinding(final CheckSaveBirthday target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description, and castView throws if the
    // view is not an EditText.
    view = Utils.findRequiredView(source, R.id.Etextbd, "field 'Etextbd' and method 'onViewClicked'");
    target.Etextbd = Utils.castView(view, R.id.Etextbd, "field 'Etextbd'", EditText.class);
    etextbdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.EtextIDN = Utils.findRequiredViewAsType(source, R.id.EtextIDN, "field 'EtextIDN'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons route to the same onViewClicked(View), which tells them apart by id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", Button.class);
    btnCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rd1 = Utils.findRequiredViewAsType(source, R.id.rd1, "field 'rd1'", RadioButton.class);
    target.rd2 = Utils.findRequiredViewAsType(source, R.id.rd2, "field 'rd2'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSaveBirthday target = this.target;
    // Guards against a second unbind: once the target is nulled, any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Etextbd = null;
    target.EtextIDN = null;
    target.btnSubmit = null;
    target.btnClose = null;
    target.rd1 = null;
    target.rd2 = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference
    // target.
    etextbdClickView.setOnClickListener(null);
    etextbdClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
    btnCloseClickView.setOnClickListener(null);
    btnCloseClickView = null;
  }
}
