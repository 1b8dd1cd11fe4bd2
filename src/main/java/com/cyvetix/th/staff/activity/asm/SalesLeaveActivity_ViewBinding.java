/*
 * Binds SalesLeaveActivity's views and click handlers. The constructor finds each view by id in
 * the source view, casts it and assigns it straight into the activity's non-private fields. It
 * also attaches debouncing click listeners that forward to onClickView and onViewClicked. unbind
 * reverses this by clearing the fields and detaching the listeners, and a second unbind throws.
 */
package com.cyvetix.th.staff.activity.asm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class SalesLeaveActivity_ViewBinding implements Unbinder {
  private SalesLeaveActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View viewTxtViewFile;

  private View viewBtnCancel;

  private View viewBtnApprove;

  public SalesLeaveActivity_ViewBinding(SalesLeaveActivity target) {
    // The one-argument form searches the activity's whole window for the views.
    this(target, target.getWindow().getDecorView());
  }

  public SalesLeaveActivity_ViewBinding(final SalesLeaveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // description names the field in that error.
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtDateApprove = Utils.findRequiredViewAsType(source, R.id.txtDateApprove, "field 'txtDateApprove'", TextView.class);
    target.txtApproveBy = Utils.findRequiredViewAsType(source, R.id.txtApproveBy, "field 'txtApproveBy'", TextView.class);
    target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
    target.imgAction = Utils.findRequiredViewAsType(source, R.id.imgAction, "field 'imgAction'", ImageView.class);
    target.txtAction = Utils.findRequiredViewAsType(source, R.id.txtAction, "field 'txtAction'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtBuilding = Utils.findRequiredViewAsType(source, R.id.txtBuilding, "field 'txtBuilding'", TextView.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", TextView.class);
    target.txtLeaveRemark = Utils.findRequiredViewAsType(source, R.id.txtLeaveRemark, "field 'txtLeaveRemark'", TextView.class);
    target.lyLeaveRemark = Utils.findRequiredViewAsType(source, R.id.lyLeaveRemark, "field 'lyLeaveRemark'", LinearLayout.class);
    target.txtRejectRemark = Utils.findRequiredViewAsType(source, R.id.txtRejectRemark, "field 'txtRejectRemark'", TextView.class);
    target.lyRejectRemark = Utils.findRequiredViewAsType(source, R.id.lyRejectRemark, "field 'lyRejectRemark'", LinearLayout.class);
    target.txtCertificateFile = Utils.findRequiredViewAsType(source, R.id.txtCertificateFile, "field 'txtCertificateFile'", TextView.class);
    // Found and cast in two steps so the raw view can be stored for unbind and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.txtViewFile, "field 'txtViewFile' and method 'onClickView'");
    target.txtViewFile = Utils.castView(view, R.id.txtViewFile, "field 'txtViewFile'", TextView.class);
    viewTxtViewFile = view;
    // The debouncing listener lets rapid repeat taps reach onClickView as a single click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
    target.lyCertificateFile = Utils.findRequiredViewAsType(source, R.id.lyCertificateFile, "field 'lyCertificateFile'", LinearLayout.class);
    target.txtTopicBulidind = Utils.findRequiredViewAsType(source, R.id.txtTopicBulidind, "field 'txtTopicBulidind'", TextView.class);
    target.txtTopicStore = Utils.findRequiredViewAsType(source, R.id.txtTopicStore, "field 'txtTopicStore'", TextView.class);
    target.lyBtnApprove = Utils.findRequiredViewAsType(source, R.id.lyBtnApprove, "field 'lyBtnApprove'", LinearLayout.class);
    target.lyStore = Utils.findRequiredViewAsType(source, R.id.lyStore, "field 'lyStore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", FancyButton.class);
    viewBtnCancel = view;
    // Cancel and approve share onViewClicked and pass the clicked view so it can switch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApprove, "field 'btnApprove' and method 'onViewClicked'");
    target.btnApprove = Utils.castView(view, R.id.btnApprove, "field 'btnApprove'", FancyButton.class);
    viewBtnApprove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesLeaveActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind hits this check instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStatus = null;
    target.txtDateApprove = null;
    target.txtApproveBy = null;
    target.lyStatus = null;
    target.imgAction = null;
    target.txtAction = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtBuilding = null;
    target.txtStore = null;
    target.txtDateTime = null;
    target.txtLeaveRemark = null;
    target.lyLeaveRemark = null;
    target.txtRejectRemark = null;
    target.lyRejectRemark = null;
    target.txtCertificateFile = null;
    target.txtViewFile = null;
    target.lyCertificateFile = null;
    target.txtTopicBulidind = null;
    target.txtTopicStore = null;
    target.lyBtnApprove = null;
    target.lyStore = null;
    target.btnCancel = null;
    target.btnApprove = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    viewTxtViewFile.setOnClickListener(null);
    viewTxtViewFile = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnApprove.setOnClickListener(null);
    viewBtnApprove = null;
  }
}
