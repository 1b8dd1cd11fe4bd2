/*
 * Looks up the AbmCheckInFragment's views in an inflated layout, assigns them to the fragment's
 * fields and attaches click handlers, then undoes all of it on unbind. The constructor does all
 * the work in one pass. The three clickable views are also kept in fields of their own, because
 * unbind must still reach them to detach their listeners after the target reference is cleared.
 * Each required lookup throws an exception naming the field if the id is absent or the view has
 * the wrong type, so the layout and these ids must stay in step.
 */
package com.cyvetix.th.staff.fragment.abm;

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

public class AbmCheckInFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks this binding as spent.
   */
  private AbmCheckInFragment target;

  private View btnChkView;

  private View btnChkOutView;

  private View btnSettingDisableView;

  public AbmCheckInFragment_ViewBinding(final AbmCheckInFragment target, View source) {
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
    // The view is fetched untyped first so the same reference can be cast into the field and also
    // receive the listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btnChk, "field 'btnChk' and method 'onClick'");
    target.btnChk = Utils.castView(view, R.id.btnChk, "field 'btnChk'", FancyButton.class);
    btnChkView = view;
    // The debouncing wrapper drops repeat clicks that arrive before it resets, so a quick double
    // tap calls onClick once.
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
    target.txtStatusCurrent = Utils.findRequiredViewAsType(source, R.id.txtStatusCurrent, "field 'txtStatusCurrent'", TextView.class);
    // Only a listener is bound here, with no field, and it calls the no-argument onClick overload
    // rather than onClick(View).
    view = Utils.findRequiredView(source, R.id.btnSettingDisable, "method 'onClick'");
    btnSettingDisableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AbmCheckInFragment target = this.target;
    // A second unbind fails here instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are removed so these views stop holding the anonymous listeners, which reference
    // the fragment.
    btnChkView.setOnClickListener(null);
    btnChkView = null;
    btnChkOutView.setOnClickListener(null);
    btnChkOutView = null;
    btnSettingDisableView.setOnClickListener(null);
    btnSettingDisableView = null;
  }
}
