/*
 * Wires AsmSalesCheckInFragment's fields to views in the layout passed as source. The constructor
 * fills every field and hooks up the date picker row, and unbind sets them all back to null. The
 * binder holds the fragment in target until unbind, and keeps the date row in lyDatePickerClick so
 * its listener can be removed. The constructor needs the inflated layout and runs on the UI
 * thread; unbind is meant to be called once, when the fragment's view goes away.
 */
package com.cyvetix.th.staff.fragment.asm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

/**
 * Looks up each view of AsmSalesCheckInFragment by id and stores it in the matching field. It
 * also sends taps on lyDatePicker to onClick; unbind undoes all of this.
 */
public class AsmSalesCheckInFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  private AsmSalesCheckInFragment target;

  /**
   * The date row whose click listener the constructor sets, kept only so unbind can clear that
   * listener.
   */
  private View lyDatePickerClick;

  @UiThread
  public AsmSalesCheckInFragment_ViewBinding(final AsmSalesCheckInFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, so the layout must contain every bound id with the right type.
    target.recyclerViewSales = Utils.findRequiredViewAsType(source, R.id.recyclerViewSales, "field 'recyclerViewSales'", RecyclerView.class);
    target.lyNoSalesList = Utils.findRequiredViewAsType(source, R.id.lyNoSalesList, "field 'lyNoSalesList'", LinearLayout.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    // The raw view is fetched first because it serves both the lyDatePicker field and the click
    // listener. The description names both uses, so a lookup error points at either.
    view = Utils.findRequiredView(source, R.id.lyDatePicker, "field 'lyDatePicker' and method 'onClick'");
    target.lyDatePicker = Utils.castView(view, R.id.lyDatePicker, "field 'lyDatePicker'", LinearLayout.class);
    lyDatePickerClick = view;
    // The debouncing listener ignores further taps until the main thread's next pass, so a double
    // tap opens one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so the fragment's onClick can tell which view was tapped.
        target.onClick(p0);
      }
    });
    target.multiBuilding = Utils.findRequiredViewAsType(source, R.id.multiBuilding, "field 'multiBuilding'", MultiSelectSpinner.class);
    target.lySpinnerBuilding = Utils.findRequiredViewAsType(source, R.id.lySpinnerBuilding, "field 'lySpinnerBuilding'", LinearLayout.class);
    target.chkBuildingAll = Utils.findRequiredViewAsType(source, R.id.chkBuildingAll, "field 'chkBuildingAll'", CheckBox.class);
    target.multiBuildingType = Utils.findRequiredViewAsType(source, R.id.multiBuildingType, "field 'multiBuildingType'", MultiSelectSpinner.class);
    target.lySpinnerBuildingType = Utils.findRequiredViewAsType(source, R.id.lySpinnerBuildingType, "field 'lySpinnerBuildingType'", LinearLayout.class);
    target.chkBuildingTypeAll = Utils.findRequiredViewAsType(source, R.id.chkBuildingTypeAll, "field 'chkBuildingTypeAll'", CheckBox.class);
    target.multiStoreList = Utils.findRequiredViewAsType(source, R.id.multiStoreList, "field 'multiStoreList'", MultiSelectSpinner.class);
    target.lySpinnerStoreList = Utils.findRequiredViewAsType(source, R.id.lySpinnerStoreList, "field 'lySpinnerStoreList'", LinearLayout.class);
    target.chkStoreAll = Utils.findRequiredViewAsType(source, R.id.chkStoreAll, "field 'chkStoreAll'", CheckBox.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
    target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
    target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
    target.txtCountCheckOut = Utils.findRequiredViewAsType(source, R.id.txtCountCheckOut, "field 'txtCountCheckOut'", TextView.class);
    // The field and the id both use the spelling swifeRefresh; renaming one means changing the
    // other and the layout too.
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing it, so the fields below can still be nulled.
    AsmSalesCheckInFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even while the fragment object itself stays
    // alive.
    target.recyclerViewSales = null;
    target.lyNoSalesList = null;
    target.expandableLayout = null;
    target.txtDate = null;
    target.lyDatePicker = null;
    target.multiBuilding = null;
    target.lySpinnerBuilding = null;
    target.chkBuildingAll = null;
    target.multiBuildingType = null;
    target.lySpinnerBuildingType = null;
    target.chkBuildingTypeAll = null;
    target.multiStoreList = null;
    target.lySpinnerStoreList = null;
    target.chkStoreAll = null;
    target.imgInfo = null;
    target.txtTotal = null;
    target.txtCountWait = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;
    target.txtCountCheckOut = null;
    target.swifeRefresh = null;

    // Clearing the listener drops the view's last reference to the fragment.
    lyDatePickerClick.setOnClickListener(null);
    lyDatePickerClick = null;
  }
}
