/*
 * Connects PcCheckInHistoryActivity's fields to views in its layout and routes clicks to its
 * handlers. The constructor looks up each id under the source view and assigns the spinners, count
 * text views, list, refresh layout and expandable panel. It also installs click listeners on the
 * four all-selection checkboxes and on the date text. Each view that gets a listener is also kept
 * in a field of this object, so unbind can null the activity's fields and then detach those
 * listeners; unbind may be called only once.
 */
package com.cyvetix.th.staff.activity.pcm.pc_management;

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

public class PcCheckInHistoryActivity_ViewBinding implements Unbinder {
  private PcCheckInHistoryActivity target;

  /**
   * Held only so unbind can remove the click listener set on the area checkbox; the next four
   * fields serve the same purpose for their own views.
   */
  private View chkAreaAllView;

  private View chkBuildingTypeAllView;

  private View chkBuildingAllView;

  private View chkStoreAllView;

  private View txtDateView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public PcCheckInHistoryActivity_ViewBinding(PcCheckInHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PcCheckInHistoryActivity_ViewBinding(final PcCheckInHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'spinnerMenu'", Spinner.class);
    // findRequiredView fails when the id is missing, and the message text names both the field and
    // the onCheckBox handler for that error; castView then checks that the view is a CheckBox.
    view = Utils.findRequiredView(source, R.id.chkAreaAll, "field 'chkAreaAll' and method 'onCheckBox'");
    target.chkAreaAll = Utils.castView(view, R.id.chkAreaAll, "field 'chkAreaAll'", CheckBox.class);
    chkAreaAllView = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled. It passes the clicked view so onCheckBox can tell which checkbox fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    target.multiArea = Utils.findRequiredViewAsType(source, R.id.multi_area, "field 'multiArea'", MultiSelectSpinner.class);
    // Same pattern as the area checkbox: the building-type, building and store checkboxes all feed
    // onCheckBox, which therefore must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.chkBuildingTypeAll, "field 'chkBuildingTypeAll' and method 'onCheckBox'");
    target.chkBuildingTypeAll = Utils.castView(view, R.id.chkBuildingTypeAll, "field 'chkBuildingTypeAll'", CheckBox.class);
    chkBuildingTypeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    target.multiBuildingType = Utils.findRequiredViewAsType(source, R.id.multi_building_type, "field 'multiBuildingType'", MultiSelectSpinner.class);
    view = Utils.findRequiredView(source, R.id.chkBuildingAll, "field 'chkBuildingAll' and method 'onCheckBox'");
    target.chkBuildingAll = Utils.castView(view, R.id.chkBuildingAll, "field 'chkBuildingAll'", CheckBox.class);
    chkBuildingAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    target.multiBuilding = Utils.findRequiredViewAsType(source, R.id.multi_building, "field 'multiBuilding'", MultiSelectSpinner.class);
    target.searchMultiSpinnerBuilding = Utils.findRequiredViewAsType(source, R.id.search_multi_spinner_building, "field 'searchMultiSpinnerBuilding'", MultiSpinnerSearch.class);
    view = Utils.findRequiredView(source, R.id.chkStoreAll, "field 'chkStoreAll' and method 'onCheckBox'");
    target.chkStoreAll = Utils.castView(view, R.id.chkStoreAll, "field 'chkStoreAll'", CheckBox.class);
    chkStoreAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    target.multiStoreList = Utils.findRequiredViewAsType(source, R.id.multi_store_list, "field 'multiStoreList'", MultiSelectSpinner.class);
    // The date text is the only bound view routed to onClick rather than to onCheckBox.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onClick'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    txtDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views have no listeners, so they are plain typed lookups and need no cleanup
    // beyond clearing the field.
    target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
    target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
    target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.recyclerViewPcm = Utils.findRequiredViewAsType(source, R.id.recycler_view_pcm, "field 'recyclerViewPcm'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.multiStoreGrade = Utils.findRequiredViewAsType(source, R.id.multi_store_grade, "field 'multiStoreGrade'", MultiSelectSpinner.class);
  }

  @Override
  public void unbind() {
    PcCheckInHistoryActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerMenu = null;
    target.chkAreaAll = null;
    target.multiArea = null;
    target.chkBuildingTypeAll = null;
    target.multiBuildingType = null;
    target.chkBuildingAll = null;
    target.multiBuilding = null;
    target.searchMultiSpinnerBuilding = null;
    target.chkStoreAll = null;
    target.multiStoreList = null;
    target.txtDate = null;
    target.txtCountWait = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;
    target.txtTotal = null;
    target.lyNoData = null;
    target.recyclerViewPcm = null;
    target.swifeRefresh = null;
    target.expandableLayout = null;
    target.multiStoreGrade = null;

    // Listeners are removed after the activity's fields are cleared. The saved view references
    // still point at the views, so this works even though the activity no longer holds them.
    chkAreaAllView.setOnClickListener(null);
    chkAreaAllView = null;
    chkBuildingTypeAllView.setOnClickListener(null);
    chkBuildingTypeAllView = null;
    chkBuildingAllView.setOnClickListener(null);
    chkBuildingAllView = null;
    chkStoreAllView.setOnClickListener(null);
    chkStoreAllView = null;
    txtDateView.setOnClickListener(null);
    txtDateView = null;
  }
}
