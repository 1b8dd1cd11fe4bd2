/*
 * Wires a BoardMainFragment to the views of an inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's fields, and attaches click listeners that
 * forward to the fragment's onCheckBox or onClick handlers. The binding keeps its own reference to
 * every view that got a listener, so unbind can detach those listeners later. Construct it once
 * per inflated view. unbind must then be called exactly once, before those views are discarded.
 */
package com.cyvetix.th.staff.fragment.board;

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

public class BoardMainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the bindings. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private BoardMainFragment target;

  /**
   * Kept only so unbind can remove the listener installed on the area select-all box. The other
   * View fields below follow the same pattern for their own views.
   */
  private View chkAreaAllView;

  private View chkProvinceAllView;

  private View chkDistrictAllView;

  private View chkOrgAllView;

  private View lyDatePickerView;

  /**
   * Holds the btnSearch view, not a view with an id called onClick. The name follows the handler
   * that its listener calls.
   */
  private View onClickView;

  public BoardMainFragment_ViewBinding(final BoardMainFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing from source or the
    // view has another type. The quoted description names the field or method in the message, so a
    // layout change that drops or retypes one of these ids fails at bind time rather than at first
    // use.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.multiArea = Utils.findRequiredViewAsType(source, R.id.multi_area, "field 'multiArea'", MultiSelectSpinner.class);
    target.multiProvince = Utils.findRequiredViewAsType(source, R.id.multi_province, "field 'multiProvince'", MultiSelectSpinner.class);
    target.multiDistrict = Utils.findRequiredViewAsType(source, R.id.multi_district, "field 'multiDistrict'", MultiSelectSpinner.class);
    target.recyclerBoardMain = Utils.findRequiredViewAsType(source, R.id.recycler_board_main, "field 'recyclerBoardMain'", RecyclerView.class);
    target.lyNoPc = Utils.findRequiredViewAsType(source, R.id.lyNoPc, "field 'lyNoPc'", LinearLayout.class);
    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'spinnerMenu'", Spinner.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
    target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
    target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    // The select-all checkboxes are both stored as fields and wired to one shared handler.
    // findRequiredView followed by castView is used because the untyped view is also needed to
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.chkAreaAll, "field 'chkAreaAll' and method 'onCheckBox'");
    target.chkAreaAll = Utils.castView(view, R.id.chkAreaAll, "field 'chkAreaAll'", CheckBox.class);
    chkAreaAllView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled and the main thread has run its reset. A quick double tap therefore does not
    // run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the shared onCheckBox handler can tell which of
        // the four boxes fired.
        target.onCheckBox(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkProvinceAll, "field 'chkProvinceAll' and method 'onCheckBox'");
    target.chkProvinceAll = Utils.castView(view, R.id.chkProvinceAll, "field 'chkProvinceAll'", CheckBox.class);
    chkProvinceAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkDistrictAll, "field 'chkDistrictAll' and method 'onCheckBox'");
    target.chkDistrictAll = Utils.castView(view, R.id.chkDistrictAll, "field 'chkDistrictAll'", CheckBox.class);
    chkDistrictAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    target.searchMultiSpinnerBuilding = Utils.findRequiredViewAsType(source, R.id.search_multi_spinner_building, "field 'searchMultiSpinnerBuilding'", MultiSpinnerSearch.class);
    target.multiStoreGrade = Utils.findRequiredViewAsType(source, R.id.multi_store_grade, "field 'multiStoreGrade'", MultiSelectSpinner.class);
    target.multiOrg = Utils.findRequiredViewAsType(source, R.id.multi_Org, "field 'multiOrg'", MultiSelectSpinner.class);
    target.lyOrg = Utils.findRequiredViewAsType(source, R.id.lyOrg, "field 'lyOrg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chkOrgAll, "field 'chkOrgAll' and method 'onCheckBox'");
    target.chkOrgAll = Utils.castView(view, R.id.chkOrgAll, "field 'chkOrgAll'", CheckBox.class);
    chkOrgAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    // lyDatePicker is bound only for clicks and is not stored on the fragment. It shares the
    // onClick handler with btnSearch below.
    view = Utils.findRequiredView(source, R.id.lyDatePicker, "method 'onClick'");
    lyDatePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onClick'");
    onClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a repeated call throws instead of nulling fields on a
    // fragment that was already released.
    BoardMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it from holding the old view hierarchy after that
    // hierarchy is discarded.
    target.txtDate = null;
    target.multiArea = null;
    target.multiProvince = null;
    target.multiDistrict = null;
    target.recyclerBoardMain = null;
    target.lyNoPc = null;
    target.spinnerMenu = null;
    target.expandableLayout = null;
    target.txtCountWait = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;
    target.txtTotal = null;
    target.swifeRefresh = null;
    target.chkAreaAll = null;
    target.chkProvinceAll = null;
    target.chkDistrictAll = null;
    target.searchMultiSpinnerBuilding = null;
    target.multiStoreGrade = null;
    target.multiOrg = null;
    target.lyOrg = null;
    target.chkOrgAll = null;

    // Removing each listener breaks the reference from the view back to the fragment. That
    // reference runs through the anonymous listener, which captured target as a final variable.
    chkAreaAllView.setOnClickListener(null);
    chkAreaAllView = null;
    chkProvinceAllView.setOnClickListener(null);
    chkProvinceAllView = null;
    chkDistrictAllView.setOnClickListener(null);
    chkDistrictAllView = null;
    chkOrgAllView.setOnClickListener(null);
    chkOrgAllView = null;
    lyDatePickerView.setOnClickListener(null);
    lyDatePickerView = null;
    onClickView.setOnClickListener(null);
    onClickView = null;
  }
}
