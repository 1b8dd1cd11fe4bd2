/*
 * Connects PcmPcLeaveFragment's annotated fields to views in its inflated layout and sends taps on
 * the date text to the fragment's onClick. The constructor runs when the fragment binds in
 * onCreateView. unbind clears every field and the click listener, and it may be called only once.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class PcmPcLeaveFragment_ViewBinding implements Unbinder {
  private PcmPcLeaveFragment target;

  /**
   * Keeps the date text view so unbind can remove its click listener.
   */
  private View view2131363004;

  @UiThread
  public PcmPcLeaveFragment_ViewBinding(final PcmPcLeaveFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view has another type. The message names the field.
    target.lyNoPc = Utils.findRequiredViewAsType(source, R.id.lyNoPc, "field 'lyNoPc'", LinearLayout.class);
    target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
    target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onClick'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    view2131363004 = view;
    // Repeated clicks arriving in quick succession are dropped, so one tap opens one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'spinnerMenu'", Spinner.class);
    target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    target.searchMultiSpinnerBuilding = Utils.findRequiredViewAsType(source, R.id.search_multi_spinner_building, "field 'searchMultiSpinnerBuilding'", MultiSpinnerSearch.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.multiArea = Utils.findRequiredViewAsType(source, R.id.multi_area, "field 'multiArea'", MultiSelectSpinner.class);
  }

  @Override
  public void unbind() {
    PcmPcLeaveFragment target = this.target;
    // Clearing target first marks the binding as released, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyNoPc = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;
    target.txtTotal = null;
    target.txtDate = null;
    target.recyclerView = null;
    target.spinnerMenu = null;
    target.txtCountWait = null;
    target.swifeRefresh = null;
    target.searchMultiSpinnerBuilding = null;
    target.expandableLayout = null;
    target.multiArea = null;

    // Removing the listener stops later clicks from calling a fragment whose fields are now null.
    view2131363004.setOnClickListener(null);
    view2131363004 = null;
  }
}
