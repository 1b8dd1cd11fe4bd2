/*
 * Binds a ServiceLeaveFragment's views from an inflated layout and sends their clicks back to it.
 * The constructor looks up each required view, casts it into the matching field of the target, and
 * gives each clickable one a DebouncingOnClickListener. The leave radio buttons, radio_other and
 * btnSubmit forward to onClick. The date, time and date-switch text views forward to onClickDate.
 * Each clickable view is also kept in a field of this class, so unbind can still detach its
 * listener after the target's fields are cleared. Call unbind once after construction; a second
 * call throws.
 */
package com.cyvetix.th.staff.fragment.oppo_serviec;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.DigitalClock;

import mehdi.sakout.fancybuttons.FancyButton;

public class ServiceLeaveFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. Null afterwards marks the binding as cleared, which is the state
   * unbind checks.
   */
  private ServiceLeaveFragment target;

  /**
   * Each view2131… field holds one clickable view, so unbind can clear its listener even though
   * the target's own field for it is set to null first.
   */
  private View view2131362677;

  private View view2131362676;

  private View view2131362679;

  private View view2131362673;

  private View view2131362678;

  private View view2131362674;

  private View view2131362671;

  private View view2131363037;

  private View view2131363212;

  private View view2131361913;

  private View view2131363019;

  private View view2131362675;

  private View view2131363038;

  private View view2131363213;

  /**
   * source must contain every id used below. Each required lookup throws as soon as an id is
   * missing or has the wrong type, and the message names the field. Fields assigned before the
   * failing lookup stay set on the target.
   */
  public ServiceLeaveFragment_ViewBinding(final ServiceLeaveFragment target, View source) {
    this.target = target;

    // Shared scratch reference. Each clickable block must cast it, store it and attach its
    // listener before the next findRequiredView call overwrites it.
    View view;
    target.digitalClock = Utils.findRequiredViewAsType(source, R.id.digitalClock, "field 'digitalClock'", DigitalClock.class);
    target.txtDateDisplay = Utils.findRequiredViewAsType(source, R.id.txtDateDisplay, "field 'txtDateDisplay'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    // The view is looked up as a plain View and then cast. This way the one reference both fills
    // the typed field and receives the listener. The description names the field and the method,
    // for error messages.
    view = Utils.findRequiredView(source, R.id.radio_sick_leave, "field 'radioSickLeave' and method 'onClick'");
    target.radioSickLeave = Utils.castView(view, R.id.radio_sick_leave, "field 'radioSickLeave'", RadioButton.class);
    view2131362677 = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread. A fast double tap therefore reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. It is the only way the shared onClick handler can tell the leave
        // radio buttons and btnSubmit apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_personal_leave, "field 'radioPersonalLeave' and method 'onClick'");
    target.radioPersonalLeave = Utils.castView(view, R.id.radio_personal_leave, "field 'radioPersonalLeave'", RadioButton.class);
    view2131362676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_vacation_leave, "field 'radioVacationLeave' and method 'onClick'");
    target.radioVacationLeave = Utils.castView(view, R.id.radio_vacation_leave, "field 'radioVacationLeave'", RadioButton.class);
    view2131362679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_off_date, "field 'radioOffDate' and method 'onClick'");
    target.radioOffDate = Utils.castView(view, R.id.radio_off_date, "field 'radioOffDate'", RadioButton.class);
    view2131362673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_switch_off_date, "field 'radioSwitchOffDate' and method 'onClick'");
    target.radioSwitchOffDate = Utils.castView(view, R.id.radio_switch_off_date, "field 'radioSwitchOffDate'", RadioButton.class);
    view2131362678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_ordination_leave, "field 'radioOrdinationLeave' and method 'onClick'");
    target.radioOrdinationLeave = Utils.castView(view, R.id.radio_ordination_leave, "field 'radioOrdinationLeave'", RadioButton.class);
    view2131362674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_maternity_leave, "field 'radioMaternityLeave' and method 'onClick'");
    target.radioMaternityLeave = Utils.castView(view, R.id.radio_maternity_leave, "field 'radioMaternityLeave'", RadioButton.class);
    view2131362671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The date and time text views go to onClickDate instead of onClick. That handler is shared by
    // txtFromDate, txtToDate, txtDateSwitch, txtFromTime and txtToTime, and it must separate them
    // by the view it receives.
    view = Utils.findRequiredView(source, R.id.txtFromDate, "field 'txtFromDate' and method 'onClickDate'");
    target.txtFromDate = Utils.castView(view, R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
    view2131363037 = view;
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
    // Bound as a field only, with no listener, so nothing for it is kept in this class or detached
    // in unbind.
    target.lyFromDate = Utils.findRequiredViewAsType(source, R.id.lyFromDate, "field 'lyFromDate'", LinearLayout.class);
    // btnSubmit shares the onClick handler with the radio buttons rather than having a handler of
    // its own.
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
    // radio_other is bound after the date views, but like the other leave radios it forwards to
    // onClick.
    view = Utils.findRequiredView(source, R.id.radio_other, "field 'radioOther' and method 'onClick'");
    target.radioOther = Utils.castView(view, R.id.radio_other, "field 'radioOther'", RadioButton.class);
    view2131362675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // The three RadioGroups get no listeners. A selection change reaches the fragment only through
    // the click listeners on the individual buttons above.
    target.groupRight = Utils.findRequiredViewAsType(source, R.id.groupRight, "field 'groupRight'", RadioGroup.class);
    target.groupLeft = Utils.findRequiredViewAsType(source, R.id.groupLeft, "field 'groupLeft'", RadioGroup.class);
    target.groupBottom = Utils.findRequiredViewAsType(source, R.id.groupBottom, "field 'groupBottom'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ServiceLeaveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind call hit the exception above instead of running
    // twice.
    this.target = null;

    // Dropping the target's references to the views lets them be released once the view is
    // destroyed. Any use of these fields after unbind fails with a NullPointerException.
    target.digitalClock = null;
    target.txtDateDisplay = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtStatus = null;
    target.radioSickLeave = null;
    target.radioPersonalLeave = null;
    target.radioVacationLeave = null;
    target.radioOffDate = null;
    target.radioSwitchOffDate = null;
    target.radioOrdinationLeave = null;
    target.radioMaternityLeave = null;
    target.txtFromDate = null;
    target.txtToDate = null;
    target.lyFromDate = null;
    target.btnSubmit = null;
    target.txtDateSwitch = null;
    target.lyDateSwitch = null;
    target.radioOther = null;
    target.txtFromTime = null;
    target.txtToTime = null;
    target.groupRight = null;
    target.groupLeft = null;
    target.groupBottom = null;

    // The views may outlive this binding, and each listener holds target. Removing the listener
    // breaks that link; the local field is then cleared as well.
    view2131362677.setOnClickListener(null);
    view2131362677 = null;
    view2131362676.setOnClickListener(null);
    view2131362676 = null;
    view2131362679.setOnClickListener(null);
    view2131362679 = null;
    view2131362673.setOnClickListener(null);
    view2131362673 = null;
    view2131362678.setOnClickListener(null);
    view2131362678 = null;
    view2131362674.setOnClickListener(null);
    view2131362674 = null;
    view2131362671.setOnClickListener(null);
    view2131362671 = null;
    view2131363037.setOnClickListener(null);
    view2131363037 = null;
    view2131363212.setOnClickListener(null);
    view2131363212 = null;
    view2131361913.setOnClickListener(null);
    view2131361913 = null;
    view2131363019.setOnClickListener(null);
    view2131363019 = null;
    view2131362675.setOnClickListener(null);
    view2131362675 = null;
    view2131363038.setOnClickListener(null);
    view2131363038 = null;
    view2131363213.setOnClickListener(null);
    view2131363213 = null;
  }
}
