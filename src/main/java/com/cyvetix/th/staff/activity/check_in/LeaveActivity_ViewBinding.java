/*
 * Binds the leave-screen layout to LeaveActivity and routes its clicks, then undoes that binding.
 * The constructor looks up each required view by id in the source view, casts it, and stores it in
 * a target field. It gives the five date and time text views a click listener that calls
 * onClickDate, and the submit button one that calls onClick. Views with listeners are also kept in
 * this object's own fields so that unbind can detach them. unbind may run only once, because the
 * target reference doubles as the bound flag.
 */
package com.cyvetix.th.staff.activity.check_in;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class LeaveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings are already cleared.
   */
  private LeaveActivity target;

  /**
   * The same view the target holds as txtFromDate, kept here so unbind can remove its click
   * listener after the target's field is cleared.
   */
  private View txtFromDateView;

  private View txtToDateView;

  private View btnSubmitView;

  private View txtDateSwitchView;

  private View txtFromTimeView;

  private View txtToTimeView;

  public LeaveActivity_ViewBinding(LeaveActivity target) {
    // Searches the whole window's decor view, so the content view must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveActivity_ViewBinding(final LeaveActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, when the id is absent from the
    // layout or the view has a different type.
    target.txtDateDisplay = Utils.findRequiredViewAsType(source, R.id.txtDateDisplay, "field 'txtDateDisplay'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtFromDate, "field 'txtFromDate' and method 'onClickDate'");
    target.txtFromDate = Utils.castView(view, R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
    txtFromDateView = view;
    // Debouncing listener, so rapid repeat clicks are dropped rather than delivered one after
    // another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate(p0);
      }
    });
    // Shares onClickDate with the other date and time views, so that handler must tell them apart
    // by the clicked view it receives.
    view = Utils.findRequiredView(source, R.id.txtToDate, "field 'txtToDate' and method 'onClickDate'");
    target.txtToDate = Utils.castView(view, R.id.txtToDate, "field 'txtToDate'", TextView.class);
    txtToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate(p0);
      }
    });
    target.lyFromDate = Utils.findRequiredViewAsType(source, R.id.lyFromDate, "field 'lyFromDate'", LinearLayout.class);
    // The submit button is the only view routed to onClick rather than onClickDate.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtDateSwitch, "field 'txtDateSwitch' and method 'onClickDate'");
    target.txtDateSwitch = Utils.castView(view, R.id.txtDateSwitch, "field 'txtDateSwitch'", TextView.class);
    txtDateSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate(p0);
      }
    });
    target.lyDateSwitch = Utils.findRequiredViewAsType(source, R.id.lyDateSwitch, "field 'lyDateSwitch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtFromTime, "field 'txtFromTime' and method 'onClickDate'");
    target.txtFromTime = Utils.castView(view, R.id.txtFromTime, "field 'txtFromTime'", TextView.class);
    txtFromTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtToTime, "field 'txtToTime' and method 'onClickDate'");
    target.txtToTime = Utils.castView(view, R.id.txtToTime, "field 'txtToTime'", TextView.class);
    txtToTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate(p0);
      }
    });
    // The spinner gets no listener here; it is only looked up and assigned.
    target.leaveType = Utils.findRequiredViewAsType(source, R.id.leaveType, "field 'leaveType'", Spinner.class);
  }

  @Override
  public void unbind() {
    LeaveActivity target = this.target;
    // A second call fails loudly instead of repeating the work on already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so even a call that fails partway leaves the object marked
    // as unbound.
    this.target = null;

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

    // Removing the listener first stops the view from calling back into the activity after the
    // binding is released.
    txtFromDateView.setOnClickListener(null);
    txtFromDateView = null;
    txtToDateView.setOnClickListener(null);
    txtToDateView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    txtDateSwitchView.setOnClickListener(null);
    txtDateSwitchView = null;
    txtFromTimeView.setOnClickListener(null);
    txtFromTimeView = null;
    txtToTimeView.setOnClickListener(null);
    txtToTimeView = null;
  }
}
