/*
 * Connects a BoardPcLeaveFragment to its inflated layout. The constructor finds each required view
 * by id, assigns it to the matching fragment field, and installs listeners that forward clicks to
 * the fragment's onClick or onCheckBox. The txtDate view is both stored and clickable, and it
 * shares onClick with btnSearch. The binding keeps references to each view with a listener, so
 * unbind can remove the listeners and clear every field. unbind may run only once per binding.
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

public class BoardPcLeaveFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the binding as released.
   */
  private BoardPcLeaveFragment target;

  /**
   * Stored so unbind can detach the listener on the date text. The other View fields serve the
   * same purpose for their own views.
   */
  private View txtDateView;

  private View chkAreaAllView;

  private View chkProvinceAllView;

  private View chkDistrictAllView;

  /**
   * Holds the btnSearch view. It is named after the handler it forwards to.
   */
  private View onClickView;

  public BoardPcLeaveFragment_ViewBinding(final BoardPcLeaveFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent or the view has a
    // different type. The quoted text names the field in the message, so layout mismatches surface
    // as soon as the fragment binds.
    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'spinnerMenu'", Spinner.class);
    // txtDate needs the untyped view for its listener as well as the typed TextView field, so it
    // is found once and then cast.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onClick'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    txtDateView = view;
    // The debouncing listener drops a click that comes in before the previous debounced click has
    // been handled. This keeps a quick double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
    target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
    target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.lyNoPc = Utils.findRequiredViewAsType(source, R.id.lyNoPc, "field 'lyNoPc'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    target.searchMultiSpinnerBuilding = Utils.findRequiredViewAsType(source, R.id.search_multi_spinner_building, "field 'searchMultiSpinnerBuilding'", MultiSpinnerSearch.class);
    // The three select-all boxes each pass the clicked view to the single onCheckBox handler. That
    // view is what tells the handler whether area, province or district fired.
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
    view = Utils.findRequiredView(source, R.id.chkProvinceAll, "field 'chkProvinceAll' and method 'onCheckBox'");
    target.chkProvinceAll = Utils.castView(view, R.id.chkProvinceAll, "field 'chkProvinceAll'", CheckBox.class);
    chkProvinceAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    target.multiProvince = Utils.findRequiredViewAsType(source, R.id.multi_province, "field 'multiProvince'", MultiSelectSpinner.class);
    view = Utils.findRequiredView(source, R.id.chkDistrictAll, "field 'chkDistrictAll' and method 'onCheckBox'");
    target.chkDistrictAll = Utils.castView(view, R.id.chkDistrictAll, "field 'chkDistrictAll'", CheckBox.class);
    chkDistrictAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    target.multiDistrict = Utils.findRequiredViewAsType(source, R.id.multi_district, "field 'multiDistrict'", MultiSelectSpinner.class);
    // btnSearch is bound for clicks only and is not exposed as a fragment field.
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
    // Capturing and nulling target before anything else makes a second call fail fast with
    // IllegalStateException.
    BoardPcLeaveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment with no references to views that belong to a
    // destroyed hierarchy.
    target.spinnerMenu = null;
    target.txtDate = null;
    target.txtCountWait = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;
    target.txtTotal = null;
    target.lyNoPc = null;
    target.recyclerView = null;
    target.expandableLayout = null;
    target.swifeRefresh = null;
    target.searchMultiSpinnerBuilding = null;
    target.chkAreaAll = null;
    target.multiArea = null;
    target.chkProvinceAll = null;
    target.multiProvince = null;
    target.chkDistrictAll = null;
    target.multiDistrict = null;

    // Detaching the listeners removes the views' path back to the fragment through the anonymous
    // classes that captured it.
    txtDateView.setOnClickListener(null);
    txtDateView = null;
    chkAreaAllView.setOnClickListener(null);
    chkAreaAllView = null;
    chkProvinceAllView.setOnClickListener(null);
    chkProvinceAllView = null;
    chkDistrictAllView.setOnClickListener(null);
    chkDistrictAllView = null;
    onClickView.setOnClickListener(null);
    onClickView = null;
  }
}
