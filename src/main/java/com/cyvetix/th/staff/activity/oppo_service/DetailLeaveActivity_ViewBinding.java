/*
 * Connects DetailLeaveActivity's annotated view fields and click handlers to the inflated layout,
 * and undoes that on unbind. The constructor looks up each view by id, casts it to the field's
 * type and assigns it straight to the activity. It then attaches click listeners that forward to
 * onClickView and onViewClicked. The three clickable views are also kept here so that unbind can
 * detach their listeners before it clears every field and the target.
 */
package com.cyvetix.th.staff.activity.oppo_service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class DetailLeaveActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private DetailLeaveActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View txtViewFileView;

  private View btnCancelView;

  private View btnApproveView;

  public DetailLeaveActivity_ViewBinding(DetailLeaveActivity target) {
    // The activity's decor view is the root that is searched, so every id must exist in the
    // content set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DetailLeaveActivity_ViewBinding(final DetailLeaveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not of the expected type.
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtDateApprove = Utils.findRequiredViewAsType(source, R.id.txtDateApprove, "field 'txtDateApprove'", TextView.class);
    target.txtApproveBy = Utils.findRequiredViewAsType(source, R.id.txtApproveBy, "field 'txtApproveBy'", TextView.class);
    target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
    target.imgAction = Utils.findRequiredViewAsType(source, R.id.imgAction, "field 'imgAction'", ImageView.class);
    target.txtAction = Utils.findRequiredViewAsType(source, R.id.txtAction, "field 'txtAction'", TextView.class);
    target.txtBranch = Utils.findRequiredViewAsType(source, R.id.txtBranch, "field 'txtBranch'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", TextView.class);
    target.txtLeaveRemark = Utils.findRequiredViewAsType(source, R.id.txtLeaveRemark, "field 'txtLeaveRemark'", TextView.class);
    target.txtRejectRemark = Utils.findRequiredViewAsType(source, R.id.txtRejectRemark, "field 'txtRejectRemark'", TextView.class);
    target.lyRejectRemark = Utils.findRequiredViewAsType(source, R.id.lyRejectRemark, "field 'lyRejectRemark'", LinearLayout.class);
    target.txtCertificateFile = Utils.findRequiredViewAsType(source, R.id.txtCertificateFile, "field 'txtCertificateFile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtViewFile, "field 'txtViewFile' and method 'onClickView'");
    target.txtViewFile = Utils.castView(view, R.id.txtViewFile, "field 'txtViewFile'", TextView.class);
    txtViewFileView = view;
    // The debouncing listener drops further clicks, on this or any other debounced view, until the
    // main thread has handled the one just taken. This keeps one quick double tap from opening the
    // viewer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
    target.lyCertificateFile = Utils.findRequiredViewAsType(source, R.id.lyCertificateFile, "field 'lyCertificateFile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", FancyButton.class);
    btnCancelView = view;
    // Cancel and approve both pass the clicked view to onViewClicked, which picks the dialog by
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApprove, "field 'btnApprove' and method 'onViewClicked'");
    target.btnApprove = Utils.castView(view, R.id.btnApprove, "field 'btnApprove'", FancyButton.class);
    btnApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailLeaveActivity target = this.target;
    // A second unbind throws here instead of failing on the already-cleared references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStatus = null;
    target.txtDateApprove = null;
    target.txtApproveBy = null;
    target.lyStatus = null;
    target.imgAction = null;
    target.txtAction = null;
    target.txtBranch = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtDateTime = null;
    target.txtLeaveRemark = null;
    target.txtRejectRemark = null;
    target.lyRejectRemark = null;
    target.txtCertificateFile = null;
    target.txtViewFile = null;
    target.lyCertificateFile = null;
    target.btnCancel = null;
    target.btnApprove = null;

    // Each listener captures the activity, so it is removed before the reference is dropped;
    // otherwise the view would keep the activity reachable.
    txtViewFileView.setOnClickListener(null);
    txtViewFileView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnApproveView.setOnClickListener(null);
    btnApproveView = null;
  }
}
