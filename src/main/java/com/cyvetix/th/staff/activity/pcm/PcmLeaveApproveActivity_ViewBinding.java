/*
 * Binds the views of the leave-approval screen to the fields of a PcmLeaveApproveActivity and
 * connects its three clickable views to the activity's handlers, following Butter Knife's Unbinder
 * contract. The two-argument constructor looks up every view under one root view and fails at once
 * if a required id is missing or has the wrong type. It keeps a reference to each clickable view
 * so that unbind can later detach its listener. unbind must run at most once after construction:
 * it nulls every bound field on the activity and removes the click listeners, and a second call
 * throws.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class PcmLeaveApproveActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how unbind detects a repeat call.
     */
    private PcmLeaveApproveActivity target;
    /**
     * These three fields keep the clickable views (cancel, approve and view-file) so their
     * listeners can still be cleared in unbind after the activity's own fields have been nulled.
     */
    private View view2131361881;
    private View view2131361876;
    private View view2131363247;

    public PcmLeaveApproveActivity_ViewBinding(PcmLeaveApproveActivity target) {
        // Uses the window's decor view as the search root, so the activity must already have set
        // its content view when this runs; otherwise every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public PcmLeaveApproveActivity_ViewBinding(final PcmLeaveApproveActivity target, View source) {
        this.target = target;
        // Each findRequiredViewAsType throws if the id is absent under source or the view is not
        // of the given class; the quoted text names the field in that error.
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
        target.txtDateApprove = Utils.findRequiredViewAsType(source, R.id.txtDateApprove, "field 'txtDateApprove'", TextView.class);
        target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
        target.imgAction = Utils.findRequiredViewAsType(source, R.id.imgAction, "field 'imgAction'", ImageView.class);
        target.txtAction = Utils.findRequiredViewAsType(source, R.id.txtAction, "field 'txtAction'", TextView.class);
        target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
        target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
        target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", TextView.class);
        target.txtApproveBy = Utils.findRequiredViewAsType(source, R.id.txtApproveBy, "field 'txtApproveBy'", TextView.class);
        // Clickable views are found untyped first, so the same View can be cast into the field and
        // also stored here for listener removal.
        View view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
        target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", FancyButton.class);
        this.view2131361881 = view;
        // The debouncing listener ignores a click that follows another too closely, so a rapid
        // double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.btnApprove, "field 'btnApprove' and method 'onClick'");
        target.btnApprove = Utils.castView(view2, R.id.btnApprove, "field 'btnApprove'", FancyButton.class);
        this.view2131361876 = view2;
        // Cancel and approve share one handler; onClick receives the tapped view so it can tell
        // them apart by id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txtLeaveRemark = Utils.findRequiredViewAsType(source, R.id.txtLeaveRemark, "field 'txtLeaveRemark'", TextView.class);
        target.txtRejectRemark = Utils.findRequiredViewAsType(source, R.id.txtRejectRemark, "field 'txtRejectRemark'", TextView.class);
        target.lyRejectRemark = Utils.findRequiredViewAsType(source, R.id.lyRejectRemark, "field 'lyRejectRemark'", LinearLayout.class);
        target.txtBuilding = Utils.findRequiredViewAsType(source, R.id.txtBuilding, "field 'txtBuilding'", TextView.class);
        target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
        target.txtCertificateFile = Utils.findRequiredViewAsType(source, R.id.txtCertificateFile, "field 'txtCertificateFile'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.txtViewFile, "field 'txtViewFile' and method 'onClickView'");
        target.txtViewFile = Utils.castView(view3, R.id.txtViewFile, "field 'txtViewFile'", TextView.class);
        this.view2131363247 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike onClick above, the view-file handler takes no argument.
                target.onClickView();
            }
        });
        target.lyCertificateFile = Utils.findRequiredViewAsType(source, R.id.lyCertificateFile, "field 'lyCertificateFile'", LinearLayout.class);
        target.lyBuilding = Utils.findRequiredViewAsType(source, R.id.lyBuilding, "field 'lyBuilding'", LinearLayout.class);
        target.lyStore = Utils.findRequiredViewAsType(source, R.id.lyStore, "field 'lyStore'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PcmLeaveApproveActivity target = this.target;
        // A second unbind finds target already cleared and throws instead of repeating the
        // teardown.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.txtStatus = null;
        target.txtDateApprove = null;
        target.lyStatus = null;
        target.imgAction = null;
        target.txtAction = null;
        target.txtStaffCode = null;
        target.txtStaffName = null;
        target.txtDateTime = null;
        target.txtApproveBy = null;
        target.btnCancel = null;
        target.btnApprove = null;
        target.txtLeaveRemark = null;
        target.txtRejectRemark = null;
        target.lyRejectRemark = null;
        target.txtBuilding = null;
        target.txtStore = null;
        target.txtCertificateFile = null;
        target.txtViewFile = null;
        target.lyCertificateFile = null;
        target.lyBuilding = null;
        target.lyStore = null;
        // Detaching the listeners stops these views from holding anonymous listeners that
        // reference the activity.
        this.view2131361881.setOnClickListener(null);
        this.view2131361881 = null;
        this.view2131361876.setOnClickListener(null);
        this.view2131361876 = null;
        this.view2131363247.setOnClickListener(null);
        this.view2131363247 = null;
    }
}
