/*
 * Links CheckInActivity's annotated view fields and click handlers to the inflated layout. The
 * constructor finds each required view by id, casts it to its field type and assigns it. It also
 * attaches debouncing listeners that send btnChk and btnChkOut to onClick(View) and
 * btnSettingDisable to onClick(). unbind undoes all of this and may run only once.
 */
package com.cyvetix.th.staff.activity.check_in;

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

public class CheckInActivity_ViewBinding implements Unbinder {
  private CheckInActivity target;

  private View btnChkView;

  private View btnChkOutView;

  private View btnSettingDisableView;

  @UiThread
  public CheckInActivity_ViewBinding(CheckInActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInActivity_ViewBinding(final CheckInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout change fails here at bind time.
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.txtDateDisplay = Utils.findRequiredViewAsType(source, R.id.txtDateDisplay, "field 'txtDateDisplay'", TextView.class);
    target.txtGeocoding = Utils.findRequiredViewAsType(source, R.id.txtGeocoding, "field 'txtGeocoding'", TextView.class);
    target.spinnerStoreList = Utils.findRequiredViewAsType(source, R.id.spinnerStoreList, "field 'spinnerStoreList'", SearchableSpinner.class);
    target.lyStopMock = Utils.findRequiredViewAsType(source, R.id.lyStopMock, "field 'lyStopMock'", RelativeLayout.class);
    target.lyCheckIn = Utils.findRequiredViewAsType(source, R.id.lyCheckIn, "field 'lyCheckIn'", LinearLayout.class);
    target.txtNoStore = Utils.findRequiredViewAsType(source, R.id.txtNoStore, "field 'txtNoStore'", TextView.class);
    target.lyStatusCurrent = Utils.findRequiredViewAsType(source, R.id.lyStatusCurrent, "field 'lyStatusCurrent'", LinearLayout.class);
    // btnChk and btnChkOut share onClick(View), which tells them apart by id. The view is kept so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btnChk, "field 'btnChk' and method 'onClick'");
    target.btnChk = Utils.castView(view, R.id.btnChk, "field 'btnChk'", FancyButton.class);
    btnChkView = view;
    // The debouncing listener collapses rapid repeated taps into one call, so one tap cannot open
    // the photo screen twice.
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
    target.lyStoreList = Utils.findRequiredViewAsType(source, R.id.lyStoreList, "field 'lyStoreList'", RelativeLayout.class);
    // This button has no field, only a click handler, so just the view is kept for unbind.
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
  @CallSuper
  public void unbind() {
    CheckInActivity target = this.target;
    // A second call to unbind throws because target is already null.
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
    target.lyStoreList = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    btnChkView.setOnClickListener(null);
    btnChkView = null;
    btnChkOutView.setOnClickListener(null);
    btnChkOutView = null;
    btnSettingDisableView.setOnClickListener(null);
    btnSettingDisableView = null;
  }
}
