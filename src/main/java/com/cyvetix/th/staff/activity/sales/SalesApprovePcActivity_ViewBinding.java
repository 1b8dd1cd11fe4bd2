/*
 * Connects SalesApprovePcActivity's annotated view fields to the views in its layout and sends
 * taps on its two buttons to onViewClicked. The constructor looks up each view under a root view
 * and stores it in the activity's field. The two button views are also kept here so their
 * listeners can be removed later. unbind undoes all of this and can run only once.
 */
package com.cyvetix.th.staff.activity.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class SalesApprovePcActivity_ViewBinding implements Unbinder {
  private SalesApprovePcActivity target;

  /**
   * Button views kept only so unbind can detach their click listeners.
   */
  private View view2131361881;

  private View view2131361876;

  @UiThread
  public SalesApprovePcActivity_ViewBinding(SalesApprovePcActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesApprovePcActivity_ViewBinding(final SalesApprovePcActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or the view has a different type; the
    // quoted text names the field in that error.
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtDateApprove = Utils.findRequiredViewAsType(source, R.id.txtDateApprove, "field 'txtDateApprove'", TextView.class);
    target.txtApproveBy = Utils.findRequiredViewAsType(source, R.id.txtApproveBy, "field 'txtApproveBy'", TextView.class);
    target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
    target.txtAction = Utils.findRequiredViewAsType(source, R.id.txtAction, "field 'txtAction'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtRejectRemark = Utils.findRequiredViewAsType(source, R.id.txtRejectRemark, "field 'txtRejectRemark'", TextView.class);
    target.lyRejectRemark = Utils.findRequiredViewAsType(source, R.id.lyRejectRemark, "field 'lyRejectRemark'", LinearLayout.class);
    // The buttons are first found as plain views so one reference can be cast into the field,
    // saved for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", FancyButton.class);
    view2131361881 = view;
    // The debouncing listener drops a click that comes too soon after the last one. Otherwise it
    // passes on the clicked view, whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApprove, "field 'btnApprove' and method 'onViewClicked'");
    target.btnApprove = Utils.castView(view, R.id.btnApprove, "field 'btnApprove'", FancyButton.class);
    view2131361876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesApprovePcActivity target = this.target;
    // A second unbind is an error; clearing target first is what lets this check catch it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStatus = null;
    target.txtDateApprove = null;
    target.txtApproveBy = null;
    target.lyStatus = null;
    target.txtAction = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtTime = null;
    target.txtRejectRemark = null;
    target.lyRejectRemark = null;
    target.btnCancel = null;
    target.btnApprove = null;

    // Listeners are removed so the buttons no longer hold a reference to the activity through
    // them.
    view2131361881.setOnClickListener(null);
    view2131361881 = null;
    view2131361876.setOnClickListener(null);
    view2131361876 = null;
  }
}
