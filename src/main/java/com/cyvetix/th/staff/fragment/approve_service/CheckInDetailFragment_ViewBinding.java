/*
 * Connects the fragment's view fields to the widgets of its inflated layout and wires the two
 * action buttons to onViewClicked. The constructor looks up each id in the given root view and
 * assigns the typed result to the matching field of the target. The cancel and approve views are
 * also kept so their listeners can be removed later. unbind can run only once: it nulls the target
 * reference, every bound field and both button listeners, and throws on a second call.
 */
package com.cyvetix.th.staff.fragment.approve_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class CheckInDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null marks the bindings as cleared.
   */
  private CheckInDetailFragment target;

  /**
   * Cancel button view, kept so unbind can detach its click listener.
   */
  private View view2131361881;

  /**
   * Approve button view, kept for the same reason as the cancel view.
   */
  private View view2131361876;

  /**
   * Runs on the UI thread. Every lookup is required, so a layout missing any of these ids fails
   * here instead of leaving a null field.
   */
  @UiThread
  public CheckInDetailFragment_ViewBinding(final CheckInDetailFragment target, View source) {
    this.target = target;

    // Holds each button view between the lookup and the cast, so one reference serves the field,
    // the kept view and the listener.
    View view;
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtDateApprove = Utils.findRequiredViewAsType(source, R.id.txtDateApprove, "field 'txtDateApprove'", TextView.class);
    target.txtApproveBy = Utils.findRequiredViewAsType(source, R.id.txtApproveBy, "field 'txtApproveBy'", TextView.class);
    target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.txtBranch = Utils.findRequiredViewAsType(source, R.id.txtBranch, "field 'txtBranch'", TextView.class);
    target.txtStaff = Utils.findRequiredViewAsType(source, R.id.txtStaff, "field 'txtStaff'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.lyLocation = Utils.findRequiredViewAsType(source, R.id.lyLocation, "field 'lyLocation'", LinearLayout.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtWorkPlan = Utils.findRequiredViewAsType(source, R.id.txtWorkPlan, "field 'txtWorkPlan'", TextView.class);
    target.txtWorkPerformance = Utils.findRequiredViewAsType(source, R.id.txtWorkPerformance, "field 'txtWorkPerformance'", TextView.class);
    target.txtRejectRemark = Utils.findRequiredViewAsType(source, R.id.txtRejectRemark, "field 'txtRejectRemark'", TextView.class);
    target.lyRejectRemark = Utils.findRequiredViewAsType(source, R.id.lyRejectRemark, "field 'lyRejectRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", FancyButton.class);
    view2131361881 = view;
    // The debouncing listener drops further clicks until the main thread resets it, so a quick
    // double tap does not open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can tell the buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApprove, "field 'btnApprove' and method 'onViewClicked'");
    target.btnApprove = Utils.castView(view, R.id.btnApprove, "field 'btnApprove'", FancyButton.class);
    view2131361876 = view;
    // Same debounced wiring as cancel, routed to the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyBtnAction = Utils.findRequiredViewAsType(source, R.id.lyBtnAction, "field 'lyBtnAction'", LinearLayout.class);
    target.lyBranch = Utils.findRequiredViewAsType(source, R.id.lyBranch, "field 'lyBranch'", LinearLayout.class);
    target.txtAllowance = Utils.findRequiredViewAsType(source, R.id.txtAllowance, "field 'txtAllowance'", TextView.class);
    target.lyAllowance = Utils.findRequiredViewAsType(source, R.id.lyAllowance, "field 'lyAllowance'", LinearLayout.class);
    target.txtTimeDiff = Utils.findRequiredViewAsType(source, R.id.txtTimeDiff, "field 'txtTimeDiff'", TextView.class);
    target.lyTimeDiff = Utils.findRequiredViewAsType(source, R.id.lyTimeDiff, "field 'lyTimeDiff'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the nulling below still reaches the
    // fragment and a second call hits the null check.
    CheckInDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment holds no widgets from a destroyed view.
    target.txtStatus = null;
    target.txtDateApprove = null;
    target.txtApproveBy = null;
    target.lyStatus = null;
    target.imgPhoto = null;
    target.txtBranch = null;
    target.txtStaff = null;
    target.txtName = null;
    target.txtLocation = null;
    target.lyLocation = null;
    target.txtDate = null;
    target.txtWorkPlan = null;
    target.txtWorkPerformance = null;
    target.txtRejectRemark = null;
    target.lyRejectRemark = null;
    target.btnCancel = null;
    target.btnApprove = null;
    target.lyBtnAction = null;
    target.lyBranch = null;
    target.txtAllowance = null;
    target.lyAllowance = null;
    target.txtTimeDiff = null;
    target.lyTimeDiff = null;

    // Detaching the listeners drops the buttons' references to the fragment through the anonymous
    // listeners.
    view2131361881.setOnClickListener(null);
    view2131361881 = null;
    view2131361876.setOnClickListener(null);
    view2131361876 = null;
  }
}
