/*
 * Wires a SalesLeaveFragment to its inflated layout: the constructor looks up fourteen views in
 * the source view, stores them in the fragment's fields and attaches click listeners to six of
 * them. Five date and time views forward clicks to onClickDate, and the submit button forwards to
 * onClick. The six private view fields keep the clickable views so that unbind can later detach
 * their listeners and clear every fragment field.
 */
package com.cyvetix.th.staff.fragment.sales;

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

public class SalesLeaveFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how a second unbind call is
   * detected.
   */
  private SalesLeaveFragment target;

  /**
   * This field and the five like it keep a clickable view only so unbind can remove its listener;
   * each is set in the constructor and nulled in unbind.
   */
  private View view2131363037;

  private View view2131363212;

  private View view2131361913;

  private View view2131363019;

  private View view2131363038;

  private View view2131363213;

  public SalesLeaveFragment_ViewBinding(final SalesLeaveFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the source or the view has another
    // type, so a layout missing one of these views fails here rather than later with a null field.
    target.digitalClock = Utils.findRequiredViewAsType(source, R.id.digitalClock, "field 'digitalClock'", DigitalClock.class);
    target.txtDateDisplay = Utils.findRequiredViewAsType(source, R.id.txtDateDisplay, "field 'txtDateDisplay'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    // A clickable view is looked up once as a plain View, then cast into the fragment field, kept
    // in a private field and given a listener; the description string names both the field and the
    // handler for the error message.
    view = Utils.findRequiredView(source, R.id.txtFromDate, "field 'txtFromDate' and method 'onClickDate'");
    target.txtFromDate = Utils.castView(view, R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
    view2131363037 = view;
    // The debouncing listener passes the clicked view to onClickDate, so one handler serves all
    // five date and time views and the view argument identifies which was tapped.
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
    // Submit is the only view routed to onClick rather than onClickDate.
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
    target.leaveType = Utils.findRequiredViewAsType(source, R.id.leaveType, "field 'leaveType'", Spinner.class);
  }

  @Override
  public void unbind() {
    SalesLeaveFragment target = this.target;
    // Guards against a second unbind: target is cleared just below, so a repeat call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the fragment's references to the layout views.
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

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the fragment; the field is then nulled as well.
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
