/*
 * Binds a PcmHistoryFragment's view fields to views found by id in an inflated layout. It also
 * routes clicks on the date text to the fragment's onClick and clicks on the four "all" checkboxes
 * to its onCheckBox. The constructor does every lookup at once, and unbind reverses it by nulling
 * the fragment's fields and detaching the listeners. The five clickable views are also held here,
 * because unbind needs them to clear listeners after the fragment's fields are gone. Call unbind
 * once per binding; a second call throws.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.multispinnersearch.MultiSpinnerSearch;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

public class PcmHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets it to null, which also marks the binding as cleared.
   */
  private PcmHistoryFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view; set in the constructor and
   * cleared in unbind, as are the three checkbox views below.
   */
  private View txtDateView;
  private View chkBuildingTypeAllView;
  private View chkBuildingAllView;
  private View chkStoreAllView;
  private View chkAreaAllView;

  /**
   * Every lookup is required: if the layout lacks an id or the view has another type,
   * ButterKnife's Utils throws, naming the field from the message string, so the fragment never
   * gets a partly bound set of views.
   */
  public PcmHistoryFragment_ViewBinding(final PcmHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'spinnerMenu'", Spinner.class);
    target.recyclerViewPcm = Utils.findRequiredViewAsType(source, R.id.recycler_view_pcm, "field 'recyclerViewPcm'", RecyclerView.class);
    // This view carries both a field and a handler, so it is found once as a plain View, then cast
    // for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onClick'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    txtDateView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's queue has moved on,
    // and that gate is shared by all debounced listeners, so a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyNoPc = Utils.findRequiredViewAsType(source, R.id.lyNoPc, "field 'lyNoPc'", LinearLayout.class);
    target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
    target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.multiBuildingType = Utils.findRequiredViewAsType(source, R.id.multi_building_type, "field 'multiBuildingType'", MultiSelectSpinner.class);
    target.multiBuilding = Utils.findRequiredViewAsType(source, R.id.multi_building, "field 'multiBuilding'", MultiSelectSpinner.class);
    target.multiStoreList = Utils.findRequiredViewAsType(source, R.id.multi_store_list, "field 'multiStoreList'", MultiSelectSpinner.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    // The four "all" checkboxes share one handler, onCheckBox, which gets the clicked view as its
    // argument. Because this is a click listener, calling setChecked from code does not reach
    // onCheckBox; only taps do.
    view = Utils.findRequiredView(source, R.id.chkBuildingTypeAll, "field 'chkBuildingTypeAll' and method 'onCheckBox'");
    target.chkBuildingTypeAll = Utils.castView(view, R.id.chkBuildingTypeAll, "field 'chkBuildingTypeAll'", CheckBox.class);
    chkBuildingTypeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkBuildingAll, "field 'chkBuildingAll' and method 'onCheckBox'");
    target.chkBuildingAll = Utils.castView(view, R.id.chkBuildingAll, "field 'chkBuildingAll'", CheckBox.class);
    chkBuildingAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkStoreAll, "field 'chkStoreAll' and method 'onCheckBox'");
    target.chkStoreAll = Utils.castView(view, R.id.chkStoreAll, "field 'chkStoreAll'", CheckBox.class);
    chkStoreAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    target.searchMultiSpinnerBuilding = Utils.findRequiredViewAsType(source, R.id.search_multi_spinner_building, "field 'searchMultiSpinnerBuilding'", MultiSpinnerSearch.class);
    view = Utils.findRequiredView(source, R.id.chkAreaAll, "field 'chkAreaAll' and method 'onCheckBox'");
    target.chkAreaAll = Utils.castView(view, R.id.chkAreaAll, "field 'chkAreaAll'", CheckBox.class);
    chkAreaAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    target.multiArea = Utils.findRequiredViewAsType(source, R.id.multi_area, "field 'multiArea'", MultiSelectSpinner.class);
  }

  @Override
  public void unbind() {
    // The target is copied and then nulled first, so a repeated unbind hits the null check and
    // throws IllegalStateException instead of clearing twice.
    PcmHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree, so a fragment kept
    // after its view is destroyed does not hold those views; any use of these fields after unbind
    // sees null.
    target.spinnerMenu = null;
    target.recyclerViewPcm = null;
    target.txtDate = null;
    target.lyNoPc = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;
    target.txtTotal = null;
    target.txtCountWait = null;
    target.expandableLayout = null;
    target.multiBuildingType = null;
    target.multiBuilding = null;
    target.multiStoreList = null;
    target.swifeRefresh = null;
    target.chkBuildingTypeAll = null;
    target.chkBuildingAll = null;
    target.chkStoreAll = null;
    target.searchMultiSpinnerBuilding = null;
    target.chkAreaAll = null;
    target.multiArea = null;

    // Listeners are removed so the views stop referencing the fragment through the anonymous click
    // handlers.
    txtDateView.setOnClickListener(null);
    txtDateView = null;
    chkBuildingTypeAllView.setOnClickListener(null);
    chkBuildingTypeAllView = null;
    chkBuildingAllView.setOnClickListener(null);
    chkBuildingAllView = null;
    chkStoreAllView.setOnClickListener(null);
    chkStoreAllView = null;
    chkAreaAllView.setOnClickListener(null);
    chkAreaAllView = null;
  }
}
