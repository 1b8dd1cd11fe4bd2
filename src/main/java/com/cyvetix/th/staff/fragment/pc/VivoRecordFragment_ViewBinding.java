/*
 * Binds VivoRecordFragment's five view fields, sends clicks on btnSave to the fragment's onClick,
 * and undoes both on unbind. The button lookup is split into find, cast and listener steps because
 * the same view serves as both a field and a click source.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class VivoRecordFragment_ViewBinding implements Unbinder {
  private VivoRecordFragment target;

  /**
   * Holds the button view so unbind can remove its listener after the fragment's field has been
   * nulled.
   */
  private View view2131361902;

  @UiThread
  public VivoRecordFragment_ViewBinding(final VivoRecordFragment target, View source) {
    this.target = target;

    View view;
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.edtVivoAll = Utils.findRequiredViewAsType(source, R.id.edtVivoAll, "field 'edtVivoAll'", EditText.class);
    target.edtVivoHero = Utils.findRequiredViewAsType(source, R.id.edtVivoHero, "field 'edtVivoHero'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", FancyButton.class);
    view2131361902 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap leads to one
    // onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VivoRecordFragment target = this.target;
    // Nulling target first makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStore = null;
    target.txtDate = null;
    target.edtVivoAll = null;
    target.edtVivoHero = null;
    target.btnSave = null;

    // Detaching the listener stops the button from calling onClick on the fragment after unbind.
    view2131361902.setOnClickListener(null);
    view2131361902 = null;
  }
}
