/*
 * Connects the leave screen's layout to its fragment. The constructor looks up each required view
 * in the inflated source and stores it in the fragment's package-visible field. It also wires six
 * clickable views to the fragment's handlers: txtFromDate, txtToDate, txtDateSwitch, txtFromTime
 * and txtToTime all share onClickDate, and btnSubmit goes to onClick. Each clickable view is also
 * kept in a field of its own so that unbind can detach its listener later. unbind may be called
 * only once, and after it every bound field on the fragment is null.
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

public class BmLeaveFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private BmLeaveFragment target;

  /**
   * Keeps the from-date view only so unbind can remove its click listener; the other five view
   * fields below do the same for their own clickable views.
   */
  private View view2131363037;

  private View view2131363212;

  private View view2131361913;

  private View view2131363019;

  private View view2131363038;

  private View view2131363213;

  public BmLeaveFragment_ViewBinding(final BmLeaveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type, so a layout change shows up at bind time rather than as
    // a later null.
    target.digitalClock = Utils.findRequiredViewAsType(source, R.id.digitalClock, "field 'digitalClock'", DigitalClock.class);
    target.txtDateDisplay = Utils.findRequiredViewAsType(source, R.id.txtDateDisplay, "field 'txtDateDisplay'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txt_staffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txt_staffName, "field 'txtStaffName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtFromDate, "field 'txtFromDate' and method 'onClickDate'");
    target.txtFromDate = Utils.castView(view, R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
    view2131363037 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks; the handler passes on the
    // clicked view so onClickDate can tell which of the five date and time views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtToDate, "field 'txtToDate' and method 'onClickDate'");
    target.txtToDate = Utils.castView(view, R.id.txtToDate, "field 'txtToDate'", TextView.class);
    view2131363212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate(p0);
      }
    });
    target.lyFromDate = Utils.findRequiredViewAsType(source, R.id.lyFromDate, "field 'lyFromDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    view2131361913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtDateSwitch, "field 'txtDateSwitch' and method 'onClickDate'");
    target.txtDateSwitch = Utils.castView(view, R.id.txtDateSwitch, "field 'txtDateSwitch'", TextView.class);
    view2131363019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate(p0);
      }
    });
    target.lyDateSwitch = Utils.findRequiredViewAsType(source, R.id.lyDateSwitch, "field 'lyDateSwitch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtFromTime, "field 'txtFromTime' and method 'onClickDate'");
    target.txtFromTime = Utils.castView(view, R.id.txtFromTime, "field 'txtFromTime'", TextView.class);
    view2131363038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtToTime, "field 'txtToTime' and method 'onClickDate'");
    target.txtToTime = Utils.castView(view, R.id.txtToTime, "field 'txtToTime'", TextView.class);
    view2131363213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate(p0);
      }
    });
    // The spinner has no click binding, so no view field is kept for it.
    target.leaveType = Utils.findRequiredViewAsType(source, R.id.leaveType, "field 'leaveType'", Spinner.class);
  }

  @Override
  public void unbind() {
    BmLeaveFragment target = this.target;
    // A second call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the destroyed view hierarchy.
    target.digitalClock = null;
    target.txtDateDisplay = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtStatus = null;
    target.txtFromDate = null;
    target.txtToDate = null;
    target.lyFromDate = null;
    target.btnSubmit = null;
    target.txtDateSwitch = null;
    target.lyDateSwitch = null;
    target.txtFromTime = null;
    target.txtToTime = null;
    target.leaveType = null;

    // Removing the listeners breaks the anonymous handlers' references back to the fragment, which
    // the views would otherwise keep alive.
    view2131363037.setOnClickListener(null);
    view2131363037 = null;
    view2131363212.setOnClickListener(null);
    view2131363212 = null;
    view2131361913.setOnClickListener(null);
    view2131361913 = null;
    view2131363019.setOnClickListener(null);
    view2131363019 = null;
    view2131363038.setOnClickListener(null);
    view2131363038 = null;
    view2131363213.setOnClickListener(null);
    view2131363213 = null;
  }
}
