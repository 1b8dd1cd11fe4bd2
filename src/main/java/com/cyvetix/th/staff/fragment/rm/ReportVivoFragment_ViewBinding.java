/*
 * Connects ReportVivoFragment's package-visible view fields to views in its inflated layout and
 * routes clicks on the two date rows and the report button to the fragment's onClick. The
 * constructor does all lookups at once, and unbind reverses them by nulling the fields and
 * detaching the listeners. The clickable views are kept in fields only so unbind can remove their
 * listeners.
 */
package com.cyvetix.th.staff.fragment.rm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

public class ReportVivoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; nulled by unbind, which makes a second unbind fail.
   */
  private ReportVivoFragment target;

  private View viewDatePicker;

  private View viewDatePickerTo;

  private View viewButton2;

  @UiThread
  public ReportVivoFragment_ViewBinding(final ReportVivoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if an id is missing from the layout or
    // the view has the wrong type, so the layout must contain every id listed.
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.multiArea = Utils.findRequiredViewAsType(source, R.id.multi_area, "field 'multiArea'", MultiSelectSpinner.class);
    target.multiProvince = Utils.findRequiredViewAsType(source, R.id.multi_province, "field 'multiProvince'", MultiSelectSpinner.class);
    target.multiDistrict = Utils.findRequiredViewAsType(source, R.id.multi_district, "field 'multiDistrict'", MultiSelectSpinner.class);
    target.multiStore = Utils.findRequiredViewAsType(source, R.id.multi_store, "field 'multiStore'", MultiSelectSpinner.class);
    target.listviewReport = Utils.findRequiredViewAsType(source, R.id.listviewReport, "field 'listviewReport'", ListView.class);
    target.txtDateReport = Utils.findRequiredViewAsType(source, R.id.txtDateReport, "field 'txtDateReport'", TextView.class);
    target.txtTotalAll = Utils.findRequiredViewAsType(source, R.id.txtTotalAll, "field 'txtTotalAll'", TextView.class);
    target.txtTotalHero = Utils.findRequiredViewAsType(source, R.id.txtTotalHero, "field 'txtTotalHero'", TextView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.txtDateFrom = Utils.findRequiredViewAsType(source, R.id.txtDateFrom, "field 'txtDateFrom'", TextView.class);
    target.txtToDate = Utils.findRequiredViewAsType(source, R.id.txtToDate, "field 'txtToDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyDatePicker, "method 'onClick'");
    viewDatePicker = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has finished,
    // so a double tap opens one picker or sends one report request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyDatePickerTo, "method 'onClick'");
    viewDatePickerTo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "method 'onClick'");
    viewButton2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportVivoFragment target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableLayout = null;
    target.multiArea = null;
    target.multiProvince = null;
    target.multiDistrict = null;
    target.multiStore = null;
    target.listviewReport = null;
    target.txtDateReport = null;
    target.txtTotalAll = null;
    target.txtTotalHero = null;
    target.lyNoData = null;
    target.txtDateFrom = null;
    target.txtToDate = null;

    // Detaching the listeners ends the views' references back to the fragment through the click
    // callbacks.
    viewDatePicker.setOnClickListener(null);
    viewDatePicker = null;
    viewDatePickerTo.setOnClickListener(null);
    viewDatePickerTo = null;
    viewButton2.setOnClickListener(null);
    viewButton2 = null;
  }
}
