/*
 * Looks up the check-in fragment's views by resource id in a root view, stores them in the
 * fragment's fields and sends clicks on its four buttons to the fragment's single onClick handler.
 * The constructor does all the binding, and unbind reverses it once. The four button views are
 * also kept here, because their listeners must be removed after the fragment's own fields have
 * been set to null.
 */
package com.cyvetix.th.staff.fragment.bm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.DigitalClock;

import mehdi.sakout.fancybuttons.FancyButton;

public class BmCheckInFragment_ViewBinding implements Unbinder {
  private BmCheckInFragment target;

  /**
   * Raw view of the check-in button, kept only so unbind can remove its listener; the other three
   * view fields below do the same for their buttons.
   */
  private View btnChkView;

  private View btnChkOutView;

  private View btnLunchView;

  private View btnBreakView;

  public BmCheckInFragment_ViewBinding(final BmCheckInFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view has the wrong type, so a field is never left null.
    target.digitalClock = Utils.findRequiredViewAsType(source, R.id.digitalClock, "field 'digitalClock'", DigitalClock.class);
    target.txtDateDisplay = Utils.findRequiredViewAsType(source, R.id.txtDateDisplay, "field 'txtDateDisplay'", TextView.class);
    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'spinnerMenu'", Spinner.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtStatusCurrent = Utils.findRequiredViewAsType(source, R.id.txtStatusCurrent, "field 'txtStatusCurrent'", TextView.class);
    target.lyStatusCurrent = Utils.findRequiredViewAsType(source, R.id.lyStatusCurrent, "field 'lyStatusCurrent'", LinearLayout.class);
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed this view.
    view = Utils.findRequiredView(source, R.id.btnChk, "field 'btnChk' and method 'onClick'");
    target.btnChk = Utils.castView(view, R.id.btnChk, "field 'btnChk'", FancyButton.class);
    btnChkView = view;
    // Each anonymous listener captures the final target, so while it stays attached the button
    // keeps the fragment reachable. All four buttons call the same onClick with the clicked view,
    // which is how the fragment tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChkOut, "field 'btnChkOut' and method 'onClick'");
    target.btnChkOut = Utils.castView(view, R.id.btnChkOut, "field 'btnChkOut'", FancyButton.class);
    btnChkOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyBtnCheckIn = Utils.findRequiredViewAsType(source, R.id.lyBtnCheckIn, "field 'lyBtnCheckIn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnLunch, "field 'btnLunch' and method 'onClick'");
    target.btnLunch = Utils.castView(view, R.id.btnLunch, "field 'btnLunch'", FancyButton.class);
    btnLunchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBreak, "field 'btnBreak' and method 'onClick'");
    target.btnBreak = Utils.castView(view, R.id.btnBreak, "field 'btnBreak'", FancyButton.class);
    btnBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyCheckIn = Utils.findRequiredViewAsType(source, R.id.lyCheckIn, "field 'lyCheckIn'", LinearLayout.class);
    target.activityCheck = Utils.findRequiredViewAsType(source, R.id.activity_check, "field 'activityCheck'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BmCheckInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the target to null before clearing the views makes any later unbind call fail at the
    // check above.
    this.target = null;

    target.digitalClock = null;
    target.txtDateDisplay = null;
    target.spinnerMenu = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtStatusCurrent = null;
    target.lyStatusCurrent = null;
    target.btnChk = null;
    target.btnChkOut = null;
    target.lyBtnCheckIn = null;
    target.btnLunch = null;
    target.btnBreak = null;
    target.lyCheckIn = null;
    target.activityCheck = null;

    // Removing the listeners drops their captured reference to the fragment; this uses the saved
    // views because the fragment's button fields were set to null just above.
    btnChkView.setOnClickListener(null);
    btnChkView = null;
    btnChkOutView.setOnClickListener(null);
    btnChkOutView = null;
    btnLunchView.setOnClickListener(null);
    btnLunchView = null;
    btnBreakView.setOnClickListener(null);
    btnBreakView = null;
  }
}
