/*
 * Attaches ApproveBmFragment's annotated fields to views of its inflated layout, routes two clicks
 * to its handlers, and reverses all of it on unbind. The constructor fetches each required view by
 * id, casts it to the field's declared type and stores it in the fragment. The all-areas checkbox
 * and the date row also get debouncing listeners that forward to onCheckBox and onViewClicked. The
 * two clicked views are kept in fields so unbind can detach their listeners after clearing every
 * view field, and a binding can be unbound only once.
 */
package com.cyvetix.th.staff.fragment.backoffice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class ApproveBmFragment_ViewBinding implements Unbinder {
  private ApproveBmFragment target;

  /**
   * Clicked views are kept only so unbind can remove the listeners installed on them.
   */
  private View chkAreaAllClick;
  private View lyDatePickerClick;

  @UiThread
  public ApproveBmFragment_ViewBinding(final ApproveBmFragment target, View source) {
    this.target = target;

    View view;
    target.spinnerAction = Utils.findRequiredViewAsType(source, R.id.spinnerAction, "field 'spinnerAction'", Spinner.class);
    // The checkbox is fetched once as a plain view, so the same instance serves as the field and
    // as the click source; a missing id raises an error that names both the field and the method.
    view = Utils.findRequiredView(source, R.id.chkAreaAll, "field 'chkAreaAll' and method 'onCheckBox'");
    target.chkAreaAll = Utils.castView(view, R.id.chkAreaAll, "field 'chkAreaAll'", CheckBox.class);
    chkAreaAllClick = view;
    // Clicks pass through a debouncing listener, which drops a click that follows too closely on
    // the last one, and then reach onCheckBox with the checkbox itself as argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox(p0);
      }
    });
    target.multiArea = Utils.findRequiredViewAsType(source, R.id.multi_area, "field 'multiArea'", MultiSelectSpinner.class);
    target.lyArea = Utils.findRequiredViewAsType(source, R.id.lyArea, "field 'lyArea'", LinearLayout.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    // The date row follows the same pattern: a bound field plus a debounced click routed to
    // onViewClicked, which opens the picker.
    view = Utils.findRequiredView(source, R.id.lyDatePicker, "field 'lyDatePicker' and method 'onViewClicked'");
    target.lyDatePicker = Utils.castView(view, R.id.lyDatePicker, "field 'lyDatePicker'", LinearLayout.class);
    lyDatePickerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no handlers and are only fetched, type-checked and assigned; a
    // missing or wrongly typed view fails during binding rather than at first use.
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
    target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
    target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.txtCountCheckOut = Utils.findRequiredViewAsType(source, R.id.txtCountCheckOut, "field 'txtCountCheckOut'", TextView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.txtFali = Utils.findRequiredViewAsType(source, R.id.txtFali, "field 'txtFali'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveBmFragment target = this.target;
    // The target is read into a local and the field is cleared first, so a second call fails at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerAction = null;
    target.chkAreaAll = null;
    target.multiArea = null;
    target.lyArea = null;
    target.txtDate = null;
    target.lyDatePicker = null;
    target.expandableLayout = null;
    target.txtCountWait = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;
    target.txtTotal = null;
    target.swifeRefresh = null;
    target.recyclerList = null;
    target.txtCountCheckOut = null;
    target.lyNoData = null;
    target.txtFali = null;

    // Listeners are removed from the kept views so later clicks no longer call into the fragment.
    chkAreaAllClick.setOnClickListener(null);
    chkAreaAllClick = null;
    lyDatePickerClick.setOnClickListener(null);
    lyDatePickerClick = null;
  }
}
