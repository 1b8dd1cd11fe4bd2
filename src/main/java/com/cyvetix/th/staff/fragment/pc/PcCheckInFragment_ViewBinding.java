/*
 * Connects PcCheckInFragment's widget fields to views in its inflated layout and sends taps on the
 * four action buttons to its onClick method. Each button view is kept in a field so unbind can
 * detach its listener. DebouncingOnClickListener drops a click that follows another one before the
 * main thread has run its queued reset, which limits double submissions. unbind clears the fields
 * and listeners and may run only once.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class PcCheckInFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private PcCheckInFragment target;

  /**
   * Kept only so unbind can remove this button's listener; the three fields below serve the same
   * purpose.
   */
  private View btnChkClickView;

  private View btnChkOutClickView;

  private View btnLunchClickView;

  private View btnBreakClickView;

  public PcCheckInFragment_ViewBinding(final PcCheckInFragment target, View source) {
    this.target = target;

    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'spinnerMenu'", Spinner.class);
    target.txtDateDisplay = Utils.findRequiredViewAsType(source, R.id.txtDateDisplay, "field 'txtDateDisplay'", TextView.class);
    View view;
    // findRequiredView throws, using this description, if the id is not in the layout; castView
    // then checks that the view is a FancyButton.
    view = Utils.findRequiredView(source, R.id.btnChk, "field 'btnChk' and method 'onClick'");
    target.btnChk = Utils.castView(view, R.id.btnChk, "field 'btnChk'", FancyButton.class);
    btnChkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through unchanged, so onClick tells the buttons apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChkOut, "field 'btnChkOut' and method 'onClick'");
    target.btnChkOut = Utils.castView(view, R.id.btnChkOut, "field 'btnChkOut'", FancyButton.class);
    btnChkOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLunch, "field 'btnLunch' and method 'onClick'");
    target.btnLunch = Utils.castView(view, R.id.btnLunch, "field 'btnLunch'", FancyButton.class);
    btnLunchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBreak, "field 'btnBreak' and method 'onClick'");
    target.btnBreak = Utils.castView(view, R.id.btnBreak, "field 'btnBreak'", FancyButton.class);
    btnBreakClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txt_staff_code, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txt_staff_name, "field 'txtStaffName'", TextView.class);
    target.txtStatusCurrent = Utils.findRequiredViewAsType(source, R.id.txtStatusCurrent, "field 'txtStatusCurrent'", TextView.class);
    target.lyStatusCurrent = Utils.findRequiredViewAsType(source, R.id.lyStatusCurrent, "field 'lyStatusCurrent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PcCheckInFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerMenu = null;
    target.txtDateDisplay = null;
    target.btnChk = null;
    target.btnChkOut = null;
    target.btnLunch = null;
    target.btnBreak = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtStatusCurrent = null;
    target.lyStatusCurrent = null;

    // Removing the listeners drops the references the anonymous listeners hold back to the
    // fragment, so the views no longer keep it reachable.
    btnChkClickView.setOnClickListener(null);
    btnChkClickView = null;
    btnChkOutClickView.setOnClickListener(null);
    btnChkOutClickView = null;
    btnLunchClickView.setOnClickListener(null);
    btnLunchClickView = null;
    btnBreakClickView.setOnClickListener(null);
    btnBreakClickView = null;
  }
}
