/*
 * Wires a CheckBirthday activity's views to its fields and click handlers, and later undoes that
 * wiring. The constructor finds each view under the source root, casts it to the field's type and
 * stores it on target. Four of these views also get click listeners that forward to target's
 * handlers, and they are kept here so unbind can detach them. unbind is valid once, after the
 * constructor.
 */
package com.cyvetix.th.staff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Holds the bound target until unbind clears it; a null target means the bindings were released.
 */
public class CheckBirthday_ViewBinding implements Unbinder {
  private CheckBirthday target;

  private View etextbdClickView;

  private View rd1ClickView;

  private View rd2ClickView;

  private View btnSubmitClickView;

  @UiThread
  public CheckBirthday_ViewBinding(final CheckBirthday target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent under source, so a layout without Etextbd fails at bind time rather than on first
    // use.
    view = Utils.findRequiredView(source, R.id.Etextbd, "field 'Etextbd' and method 'onViewClicked'");
    target.Etextbd = Utils.castView(view, R.id.Etextbd, "field 'Etextbd'", EditText.class);
    etextbdClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.EtextIDN = Utils.findRequiredViewAsType(source, R.id.EtextIDN, "field 'EtextIDN'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rd1, "field 'rd1' and method 'onRadioButtonClicked'");
    target.rd1 = Utils.castView(view, R.id.rd1, "field 'rd1'", RadioButton.class);
    rd1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam checks that the clicked view is a RadioButton, so rd1 and rd2 share one
        // handler that receives whichever button fired.
        target.onRadioButtonClicked(Utils.castParam(clicked, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rd2, "field 'rd2' and method 'onRadioButtonClicked'");
    target.rd2 = Utils.castView(view, R.id.rd2, "field 'rd2'", RadioButton.class);
    rd2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRadioButtonClicked(Utils.castParam(clicked, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    target.myRadioGroup = Utils.findRequiredViewAsType(source, R.id.myRadioGroup, "field 'myRadioGroup'", RadioGroup.class);
    target.Cb1 = Utils.findRequiredViewAsType(source, R.id.Cb1, "field 'Cb1'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Etextbd calls the no-argument onViewClicked, but the submit button calls the overload
        // that takes the clicked view.
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBirthday target = this.target;
    // A second call fails here instead of reaching the listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Etextbd = null;
    target.EtextIDN = null;
    target.rd1 = null;
    target.rd2 = null;
    target.myRadioGroup = null;
    target.Cb1 = null;
    target.btnSubmit = null;

    // Removing the listeners drops the views' link to the anonymous classes, which capture target.
    etextbdClickView.setOnClickListener(null);
    etextbdClickView = null;
    rd1ClickView.setOnClickListener(null);
    rd1ClickView = null;
    rd2ClickView.setOnClickListener(null);
    rd2ClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
