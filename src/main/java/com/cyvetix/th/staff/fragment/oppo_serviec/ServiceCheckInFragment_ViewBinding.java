/*
 * Connects ServiceCheckInFragment's view fields and click handlers to an inflated layout, and
 * undoes this in unbind. The constructor finds each view by id, casts it to the field's type and
 * stores it in the fragment; a missing id or a wrong view type throws at that point. btnChk and
 * btnChkOut both route to onClick(View), which tells them apart by id, while btnSettingDisable
 * routes to onClick(). The three viewNNN fields keep the clicked views so unbind can detach their
 * listeners after the fragment's fields have been cleared.
 */
package com.cyvetix.th.staff.fragment.oppo_serviec;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import mehdi.sakout.fancybuttons.FancyButton;

public class ServiceCheckInFragment_ViewBinding implements Unbinder {
  private ServiceCheckInFragment target;

  /**
   * Holds the btnChk view so unbind can clear its listener.
   */
  private View view2131361882;

  /**
   * Holds the btnChkOut view for the same reason.
   */
  private View view2131361883;

  /**
   * Holds btnSettingDisable, which has no field in the fragment and is reachable only through this
   * reference.
   */
  private View view2131361911;

  @UiThread
  public ServiceCheckInFragment_ViewBinding(final ServiceCheckInFragment target, View source) {
    this.target = target;

    View view;
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.txtDateDisplay = Utils.findRequiredViewAsType(source, R.id.txtDateDisplay, "field 'txtDateDisplay'", TextView.class);
    target.txtGeocoding = Utils.findRequiredViewAsType(source, R.id.txtGeocoding, "field 'txtGeocoding'", TextView.class);
    target.spinnerStoreList = Utils.findRequiredViewAsType(source, R.id.spinnerStoreList, "field 'spinnerStoreList'", SearchableSpinner.class);
    target.lyStopMock = Utils.findRequiredViewAsType(source, R.id.lyStopMock, "field 'lyStopMock'", RelativeLayout.class);
    target.lyCheckIn = Utils.findRequiredViewAsType(source, R.id.lyCheckIn, "field 'lyCheckIn'", LinearLayout.class);
    target.txtNoStore = Utils.findRequiredViewAsType(source, R.id.txtNoStore, "field 'txtNoStore'", TextView.class);
    target.lyStatusCurrent = Utils.findRequiredViewAsType(source, R.id.lyStatusCurrent, "field 'lyStatusCurrent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnChk, "field 'btnChk' and method 'onClick'");
    target.btnChk = Utils.castView(view, R.id.btnChk, "field 'btnChk'", FancyButton.class);
    view2131361882 = view;
    // DebouncingOnClickListener drops a second click arriving before the first has been handled,
    // so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChkOut, "field 'btnChkOut' and method 'onClick'");
    target.btnChkOut = Utils.castView(view, R.id.btnChkOut, "field 'btnChkOut'", FancyButton.class);
    view2131361883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtStatusCurrent = Utils.findRequiredViewAsType(source, R.id.txtStatusCurrent, "field 'txtStatusCurrent'", TextView.class);
    target.lyStoreList = Utils.findRequiredViewAsType(source, R.id.lyStoreList, "field 'lyStoreList'", RelativeLayout.class);
    target.txtShiftTime = Utils.findRequiredViewAsType(source, R.id.txtShiftTime, "field 'txtShiftTime'", TextView.class);
    // Only a listener is attached here; the view is not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.btnSettingDisable, "method 'onClick'");
    view2131361911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCheckInFragment target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a failure part-way through still leaves this
    // binding marked as cleared.
    this.target = null;

    target.txtLocation = null;
    target.txtDateDisplay = null;
    target.txtGeocoding = null;
    target.spinnerStoreList = null;
    target.lyStopMock = null;
    target.lyCheckIn = null;
    target.txtNoStore = null;
    target.lyStatusCurrent = null;
    target.btnChk = null;
    target.btnChkOut = null;
    target.txtStatusCurrent = null;
    target.lyStoreList = null;
    target.txtShiftTime = null;

    // Detaching the listeners stops them from keeping the fragment reachable through the views.
    view2131361882.setOnClickListener(null);
    view2131361882 = null;
    view2131361883.setOnClickListener(null);
    view2131361883 = null;
    view2131361911.setOnClickListener(null);
    view2131361911 = null;
  }
}
