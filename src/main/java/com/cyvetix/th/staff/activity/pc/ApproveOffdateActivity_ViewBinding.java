/*
 * Fills an ApproveOffdateActivity's view fields from its layout and sends taps on the reject and
 * approve buttons to the activity's onViewClicked, then undoes both in unbind. The one-argument
 * constructor searches the window's decor view, and the two-argument one does the lookups,
 * throwing if a required id is missing or has the wrong type. Both button views are also kept here
 * so unbind can detach their listeners. unbind works once; a second call finds target null and
 * throws.
 */
package com.cyvetix.th.staff.activity.pc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ApproveOffdateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are assigned; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private ApproveOffdateActivity target;

  /**
   * Reject button, held only so unbind can remove its click listener.
   */
  private View view2131361899;

  /**
   * Approve button, held for the same reason.
   */
  private View view2131361876;

  public ApproveOffdateActivity_ViewBinding(ApproveOffdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApproveOffdateActivity_ViewBinding(final ApproveOffdateActivity target, View source) {
    this.target = target;

    View view;
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtOffDate = Utils.findRequiredViewAsType(source, R.id.txtOffDate, "field 'txtOffDate'", TextView.class);
    target.txtRemarkOffdate = Utils.findRequiredViewAsType(source, R.id.txtRemarkOffdate, "field 'txtRemarkOffdate'", TextView.class);
    target.txtCreatedAt = Utils.findRequiredViewAsType(source, R.id.txtCreatedAt, "field 'txtCreatedAt'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtRemarkReject = Utils.findRequiredViewAsType(source, R.id.txtRemarkReject, "field 'txtRemarkReject'", TextView.class);
    target.lyRejectRemark = Utils.findRequiredViewAsType(source, R.id.lyRejectRemark, "field 'lyRejectRemark'", LinearLayout.class);
    target.lyBtnAction = Utils.findRequiredViewAsType(source, R.id.lyBtnAction, "field 'lyBtnAction'", LinearLayout.class);
    // The raw View is fetched first and cast separately because it is also needed to attach the
    // listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.btnReject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = Utils.castView(view, R.id.btnReject, "field 'btnReject'", FancyButton.class);
    view2131361899 = view;
    // The debouncing listener filters rapid repeat taps; both buttons pass the tapped view to the
    // same handler, which must tell them apart by id.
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
  public void unbind() {
    ApproveOffdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw instead of nulling the
    // fields again.
    this.target = null;

    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtOffDate = null;
    target.txtRemarkOffdate = null;
    target.txtCreatedAt = null;
    target.txtStatus = null;
    target.txtRemarkReject = null;
    target.lyRejectRemark = null;
    target.lyBtnAction = null;
    target.btnReject = null;
    target.btnApprove = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    view2131361899.setOnClickListener(null);
    view2131361899 = null;
    view2131361876.setOnClickListener(null);
    view2131361876 = null;
  }
}
