/*
 * Binds the report fragment's views by id into its fields and routes clicks on the submit button
 * to the fragment's no-argument onClick. unbind reverses this once, nulling every field and
 * detaching the listener.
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

import mehdi.sakout.fancybuttons.FancyButton;

public class ReportCheckInFragment_ViewBinding implements Unbinder {
  private ReportCheckInFragment target;

  /**
   * Keeps the submit button after binding only so unbind can clear its click listener.
   */
  private View view2131361913;

  public ReportCheckInFragment_ViewBinding(final ReportCheckInFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time, naming the field, if the id is absent or the view is not of
    // the requested type.
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txt_staffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txt_staffName, "field 'txtStaffName'", TextView.class);
    target.txtAreaName = Utils.findRequiredViewAsType(source, R.id.txtAreaName, "field 'txtAreaName'", TextView.class);
    target.lyAreaName = Utils.findRequiredViewAsType(source, R.id.lyAreaName, "field 'lyAreaName'", LinearLayout.class);
    target.txtMarketName = Utils.findRequiredViewAsType(source, R.id.txtMarketName, "field 'txtMarketName'", TextView.class);
    target.lyMarketName = Utils.findRequiredViewAsType(source, R.id.lyMarketName, "field 'lyMarketName'", LinearLayout.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.spinMonth = Utils.findRequiredViewAsType(source, R.id.spinMonth, "field 'spinMonth'", Spinner.class);
    target.spinYear = Utils.findRequiredViewAsType(source, R.id.spinYear, "field 'spinYear'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    view2131361913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onClick takes no arguments; the debouncing listener
        // filters rapid repeat taps before this runs.
        target.onClick();
      }
    });
    target.activitySelectMonthReport = Utils.findRequiredViewAsType(source, R.id.activity_select_month_report, "field 'activitySelectMonthReport'", LinearLayout.class);
    target.lyStore = Utils.findRequiredViewAsType(source, R.id.lyStore, "field 'lyStore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportCheckInFragment target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtAreaName = null;
    target.lyAreaName = null;
    target.txtMarketName = null;
    target.lyMarketName = null;
    target.txtStoreName = null;
    target.spinMonth = null;
    target.spinYear = null;
    target.btnSubmit = null;
    target.activitySelectMonthReport = null;
    target.lyStore = null;

    // Detaching the listener stops the button from holding the anonymous class that refers to the
    // fragment.
    view2131361913.setOnClickListener(null);
    view2131361913 = null;
  }
}
