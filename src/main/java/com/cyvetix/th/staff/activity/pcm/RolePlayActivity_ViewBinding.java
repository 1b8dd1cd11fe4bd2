/*
 * Connects RolePlayActivity's three view fields and its submit handler to the inflated layout, and
 * undoes that in unbind. Each required lookup fails with the quoted field or method description
 * when its id is absent, so the layout must carry all four ids.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class RolePlayActivity_ViewBinding implements Unbinder {
  private RolePlayActivity target;

  private View btnSubmitView;

  @UiThread
  public RolePlayActivity_ViewBinding(RolePlayActivity target) {
    // With no root given, views are looked up from the window's decor view, so setContentView must
    // have run before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RolePlayActivity_ViewBinding(final RolePlayActivity target, View source) {
    this.target = target;

    View view;
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.lyChoice = Utils.findRequiredViewAsType(source, R.id.ly_choice, "field 'lyChoice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    btnSubmitView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RolePlayActivity target = this.target;
    // A second unbind throws here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.lyChoice = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
