/*
 * Connects the views in the check-in detail layout to the fields of CheckInOtDetailFragment and
 * routes both button clicks to its onViewClicked. The constructor runs when the fragment calls
 * ButterKnife.bind, looking up each required view by id and assigning it to the matching field.
 * unbind undoes this when the fragment's view is destroyed. The two button views are also kept in
 * fields of their own so their click listeners can be removed later.
 */
package com.cyvetix.th.staff.fragment.ot;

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

public class CheckInOtDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which marks the binding as cleared.
   */
  private CheckInOtDetailFragment target;

  /**
   * Cancel button view, held only so unbind can remove its listener.
   */
  private View view7f0a0059;

  /**
   * Approve button view, held for the same reason.
   */
  private View view7f0a0054;

  /**
   * Each lookup throws IllegalStateException when the id is missing from the layout or has the
   * wrong type, quoting the field description in the message. A layout change that drops or
   * retypes a view therefore fails here, at bind time.
   */
  @UiThread
  public CheckInOtDetailFragment_ViewBinding(final CheckInOtDetailFragment target, View source) {
    this.target = target;

    View view;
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
    // The button is first found as a plain View so the same reference can be kept for unbinding,
    // and is then cast to FancyButton for the field.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", FancyButton.class);
    view7f0a0059 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap opens
    // one confirmation dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApprove, "field 'btnApprove' and method 'onViewClicked'");
    target.btnApprove = Utils.castView(view, R.id.btnApprove, "field 'btnApprove'", FancyButton.class);
    view7f0a0054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtWorkPlan = Utils.findRequiredViewAsType(source, R.id.txtWorkPlan, "field 'txtWorkPlan'", TextView.class);
    target.txtWorkPerformance = Utils.findRequiredViewAsType(source, R.id.txtWorkPerformance, "field 'txtWorkPerformance'", TextView.class);
    target.txtAllowance = Utils.findRequiredViewAsType(source, R.id.txtAllowance, "field 'txtAllowance'", TextView.class);
    target.lyAllowance = Utils.findRequiredViewAsType(source, R.id.lyAllowance, "field 'lyAllowance'", LinearLayout.class);
  }

  /**
   * Calling unbind twice throws, because target is cleared on the first call. Nulling the fields
   * lets the fragment detect a destroyed view, and removing the listeners stops clicks reaching
   * the fragment afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckInOtDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    view7f0a0059.setOnClickListener(null);
    view7f0a0059 = null;
    view7f0a0054.setOnClickListener(null);
    view7f0a0054 = null;
  }
}
