/*
 * Looks up each view the fragment needs in the inflated layout, casts it to the field's type and
 * assigns it to the fragment. txtDate and chkStoreAll also get debounced click listeners that
 * forward to onClick and onCheckBox. Those two views are kept so that unbind can remove their
 * listeners, and unbind also nulls every bound field. unbind can succeed only once, because it
 * clears the target.
 */
package com.cyvetix.th.staff.fragment.sales;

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

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

public class SalesViewPcChkInFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private SalesViewPcChkInFragment target;

  /**
   * Holds the txtDate view so that unbind can detach its click listener.
   */
  private View view2131363004;

  /**
   * Holds the chkStoreAll view so that unbind can detach its click listener.
   */
  private View view2131361943;

  public SalesViewPcChkInFragment_ViewBinding(final SalesViewPcChkInFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup; the text names the field in the error raised when the view is missing or
    // of another type.
    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'spinnerMenu'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onClick'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    view2131363004 = view;
    // Debouncing drops clicks that come in quick succession, so one tap opens only one date
    // picker.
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
    target.multiStoreList = Utils.findRequiredViewAsType(source, R.id.multi_store_list, "field 'multiStoreList'", MultiSelectSpinner.class);
    target.recyclerViewPcCheckIn = Utils.findRequiredViewAsType(source, R.id.recycler_view_pc_check_in, "field 'recyclerViewPcCheckIn'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.chkStoreAll, "field 'chkStoreAll' and method 'onCheckBox'");
    target.chkStoreAll = Utils.castView(view, R.id.chkStoreAll, "field 'chkStoreAll'", CheckBox.class);
    view2131361943 = view;
    // CheckBox toggles before its click listener runs, so onCheckBox reads the state after the
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesViewPcChkInFragment target = this.target;
    // Guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerMenu = null;
    target.txtDate = null;
    target.lyNoPc = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;
    target.txtTotal = null;
    target.txtCountWait = null;
    target.expandableLayout = null;
    target.multiStoreList = null;
    target.recyclerViewPcCheckIn = null;
    target.swifeRefresh = null;
    target.chkStoreAll = null;

    // Removing the listeners stops the views from keeping references to the fragment after unbind.
    view2131363004.setOnClickListener(null);
    view2131363004 = null;
    view2131361943.setOnClickListener(null);
    view2131361943 = null;
  }
}
