/*
 * Looks up each view of a SalesCheckInFragment layout by id, stores it in the matching fragment
 * field and attaches click handlers; unbind later reverses all of it. The constructor must run
 * once on the inflated root before the fragment uses any of these fields. A missing id or a view
 * of the wrong class fails at bind time with a message naming the field. The three clickable views
 * are kept here as well, so that unbind can detach their listeners after it has nulled the
 * fragment's fields.
 */
package com.cyvetix.th.staff.fragment.sales;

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

public class SalesCheckInFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as already cleared.
   */
  private SalesCheckInFragment target;

  /**
   * The clickable views are held here only so that unbind can remove their listeners; the views
   * bound to btnChk and btnChkOut are also stored in fragment fields.
   */
  private View view7f090131;

  private View view7f090101;

  private View view7f090062;

  public SalesCheckInFragment_ViewBinding(final SalesCheckInFragment target, View source) {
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
    // The view is fetched once and serves both as the btnChk field and as the click source; the
    // description string names both so that a lookup failure points at each use.
    view = Utils.findRequiredView(source, R.id.btnChk, "field 'btnChk' and method 'onClick'");
    target.btnChk = Utils.castView(view, R.id.btnChk, "field 'btnChk'", FancyButton.class);
    view7f090131 = view;
    // ButterKnife's debouncing listener drops further clicks posted in quick succession, so a
    // double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // btnChk and btnChkOut both forward to the same onClick(View), so the fragment has to tell
        // them apart by the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChkOut, "field 'btnChkOut' and method 'onClick'");
    target.btnChkOut = Utils.castView(view, R.id.btnChkOut, "field 'btnChkOut'", FancyButton.class);
    view7f090101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtStatusCurrent = Utils.findRequiredViewAsType(source, R.id.txtStatusCurrent, "field 'txtStatusCurrent'", TextView.class);
    target.lyStoreList = Utils.findRequiredViewAsType(source, R.id.lyStoreList, "field 'lyStoreList'", RelativeLayout.class);
    // btnSettingDisable is bound only for its click and has no fragment field; its click calls the
    // no-argument onClick overload.
    view = Utils.findRequiredView(source, R.id.btnSettingDisable, "method 'onClick'");
    view7f090062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SalesCheckInFragment target = this.target;
    // A second unbind call throws IllegalStateException because target was nulled by the first.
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

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer reach it.
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
    view7f090101.setOnClickListener(null);
    view7f090101 = null;
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
  }
}
