/*
 * Binds TestMainActivity's text views, status layout and two buttons to their layout ids and sends
 * clicks on the e-test, role play and standard buttons to onViewClicked. Each lookup fails if the
 * id is missing or the view has the wrong type. The three clickable views are kept in their own
 * fields so unbind can detach their listeners later. The standard button exists only in that form,
 * since the activity has no field for it. Every listener is a DebouncingOnClickListener, which
 * drops rapid repeated taps.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class TestMainActivity_ViewBinding implements Unbinder {
  private TestMainActivity target;

  private View viewEtest;

  private View viewRolePlay;

  private View viewStandard;

  /**
   * Defaults to the window's decor view, so it is valid only after setContentView has run.
   */
  public TestMainActivity_ViewBinding(TestMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestMainActivity_ViewBinding(final TestMainActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnEtest, "field 'btnEtest' and method 'onViewClicked'");
    target.btnEtest = Utils.castView(view, R.id.btnEtest, "field 'btnEtest'", FancyButton.class);
    viewEtest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRolePlay, "field 'btnRolePlay' and method 'onViewClicked'");
    target.btnRolePlay = Utils.castView(view, R.id.btnRolePlay, "field 'btnRolePlay'", FancyButton.class);
    viewRolePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
    // Only the click handler is bound here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.btnStandard, "method 'onViewClicked'");
    viewStandard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestMainActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.btnEtest = null;
    target.btnRolePlay = null;
    target.lyStatus = null;

    // The saved views are used because the activity fields were just cleared and the standard
    // button never had one.
    viewEtest.setOnClickListener(null);
    viewEtest = null;
    viewRolePlay.setOnClickListener(null);
    viewRolePlay = null;
    viewStandard.setOnClickListener(null);
    viewStandard = null;
  }
}
