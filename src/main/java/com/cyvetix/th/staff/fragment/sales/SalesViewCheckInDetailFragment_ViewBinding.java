/*
 * Looks up each view the check-in detail fragment uses inside a given root view and stores it in
 * that fragment's fields. It also wires the cancel and approve buttons so that a click calls the
 * fragment's onViewClicked with the clicked view. The constructor does all of the binding in one
 * pass. unbind then clears every field the constructor set and removes both click listeners. After
 * unbind, the object can't be used again. The fragment's fields and the two held button views are
 * the state these two methods share.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class SalesViewCheckInDetailFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second call to unbind is detected and rejected.
   */
  private SalesViewCheckInDetailFragment target;

  /**
   * Holds the cancel button view so unbind can still detach its listener after target.btnCancel
   * has been nulled.
   */
  private View view2131361881;

  /**
   * Holds the approve button view for the same reason, since target.btnApprove is nulled before
   * the listeners are removed.
   */
  private View view2131361876;

  public SalesViewCheckInDetailFragment_ViewBinding(final SalesViewCheckInDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup here is required: if source has no view with the id, or the view is not of the
    // given class, the call throws with an error that names the field. A layout that drops or
    // retypes any of these views therefore fails at bind time rather than later.
    target.txtDateApprove = Utils.findRequiredViewAsType(source, R.id.txtDateApprove, "field 'txtDateApprove'", TextView.class);
    target.txtApproveBy = Utils.findRequiredViewAsType(source, R.id.txtApproveBy, "field 'txtApproveBy'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.txtShop = Utils.findRequiredViewAsType(source, R.id.txtShop, "field 'txtShop'", TextView.class);
    target.txtStaff = Utils.findRequiredViewAsType(source, R.id.txtStaff, "field 'txtStaff'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.lyLocation = Utils.findRequiredViewAsType(source, R.id.lyLocation, "field 'lyLocation'", LinearLayout.class);
    target.txtRejectRemark = Utils.findRequiredViewAsType(source, R.id.txtRejectRemark, "field 'txtRejectRemark'", TextView.class);
    target.lyRejectRemark = Utils.findRequiredViewAsType(source, R.id.lyRejectRemark, "field 'lyRejectRemark'", LinearLayout.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
    target.lyBtnAction = Utils.findRequiredViewAsType(source, R.id.lyBtnAction, "field 'lyBtnAction'", LinearLayout.class);
    target.lyStoreName = Utils.findRequiredViewAsType(source, R.id.lyStoreName, "field 'lyStoreName'", LinearLayout.class);
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txtPosition, "field 'txtPosition'", TextView.class);
    target.lyPosition = Utils.findRequiredViewAsType(source, R.id.lyPosition, "field 'lyPosition'", LinearLayout.class);
    target.txtZone = Utils.findRequiredViewAsType(source, R.id.txtZone, "field 'txtZone'", TextView.class);
    target.lyZone = Utils.findRequiredViewAsType(source, R.id.lyZone, "field 'lyZone'", LinearLayout.class);
    // The button is found once as a plain View so that the same object can be cast into the field,
    // kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", FancyButton.class);
    view2131361881 = view;
    // The debouncing listener ignores a click that arrives before the one it passed on has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same onViewClicked, so the fragment has to tell them apart from
        // the view passed in.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApprove, "field 'btnApprove' and method 'onViewClicked'");
    target.btnApprove = Utils.castView(view, R.id.btnApprove, "field 'btnApprove'", FancyButton.class);
    view2131361876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtWorkPlan = Utils.findRequiredViewAsType(source, R.id.txtWorkPlan, "field 'txtWorkPlan'", TextView.class);
    target.txtWorkPerformance = Utils.findRequiredViewAsType(source, R.id.txtWorkPerformance, "field 'txtWorkPerformance'", TextView.class);
    target.txtAllowance = Utils.findRequiredViewAsType(source, R.id.txtAllowance, "field 'txtAllowance'", TextView.class);
    target.lyAllowance = Utils.findRequiredViewAsType(source, R.id.lyAllowance, "field 'lyAllowance'", LinearLayout.class);
    target.txtLateTime = Utils.findRequiredViewAsType(source, R.id.txtLateTime, "field 'txtLateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesViewCheckInDetailFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to this view tree, so the views can be
    // freed while the fragment object lives on.
    target.txtDateApprove = null;
    target.txtApproveBy = null;
    target.imgPhoto = null;
    target.txtShop = null;
    target.txtStaff = null;
    target.txtName = null;
    target.txtDate = null;
    target.txtLocation = null;
    target.lyLocation = null;
    target.txtRejectRemark = null;
    target.lyRejectRemark = null;
    target.txtStatus = null;
    target.lyStatus = null;
    target.lyBtnAction = null;
    target.lyStoreName = null;
    target.txtPosition = null;
    target.lyPosition = null;
    target.txtZone = null;
    target.lyZone = null;
    target.btnCancel = null;
    target.btnApprove = null;
    target.txtWorkPlan = null;
    target.txtWorkPerformance = null;
    target.txtAllowance = null;
    target.lyAllowance = null;
    target.txtLateTime = null;

    // The listeners are removed through the held views because the fragment's button fields are
    // already null by this point.
    view2131361881.setOnClickListener(null);
    view2131361881 = null;
    view2131361876.setOnClickListener(null);
    view2131361876 = null;
  }
}
