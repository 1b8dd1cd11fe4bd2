/*
 * Connects the fragment's annotated fields to views in its inflated layout and routes the clicks
 * of five of those views to onViewClicked. The constructor looks up each view by id, casts it to
 * the field's type and assigns it directly into the fragment, so those fields cannot be private.
 * unbind undoes every assignment and listener. The fragment keeps the instance returned at bind
 * time and calls unbind from onDestroyView.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import mehdi.sakout.fancybuttons.FancyButton;

public class SalesVisitHistoryFragment_ViewBinding implements Unbinder {
  /**
   * unbind nulls this, which is how a second unbind call is detected.
   */
  private SalesVisitHistoryFragment target;

  /**
   * These references exist only so that unbind can detach the click listeners set on these views.
   */
  private View chkStoreAllView;
  private View btnClearFormView;
  private View btnSubmitView;
  private View txtDateStartView;
  private View txtDateEndView;

  /**
   * Each required lookup throws with the quoted description if the id is missing or the view has
   * another type. A layout change therefore fails here at bind time rather than as a later null.
   */
  @UiThread
  public SalesVisitHistoryFragment_ViewBinding(final SalesVisitHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    target.lyDateStart = Utils.findRequiredViewAsType(source, R.id.lyDateStart, "field 'lyDateStart'", LinearLayout.class);
    target.lyDateEnd = Utils.findRequiredViewAsType(source, R.id.lyDateEnd, "field 'lyDateEnd'", LinearLayout.class);
    // Clickable views are first found as a plain View and then cast, so one reference serves both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.chkStoreAll, "field 'chkStoreAll' and method 'onViewClicked'");
    target.chkStoreAll = Utils.castView(view, R.id.chkStoreAll, "field 'chkStoreAll'", CheckBox.class);
    chkStoreAllView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled.
    // Each handler passes the view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers need only a typed lookup.
    target.multiStore = Utils.findRequiredViewAsType(source, R.id.multi_store, "field 'multiStore'", MultiSelectSpinner.class);
    target.lyStore = Utils.findRequiredViewAsType(source, R.id.lyStore, "field 'lyStore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnClearForm, "field 'btnClearForm' and method 'onViewClicked'");
    target.btnClearForm = Utils.castView(view, R.id.btnClearForm, "field 'btnClearForm'", FancyButton.class);
    btnClearFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyButtom = Utils.findRequiredViewAsType(source, R.id.lyButtom, "field 'lyButtom'", LinearLayout.class);
    target.lyFilter = Utils.findRequiredViewAsType(source, R.id.lyFilter, "field 'lyFilter'", LinearLayout.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.txtDateDetail = Utils.findRequiredViewAsType(source, R.id.txtDateDetail, "field 'txtDateDetail'", TextView.class);
    target.txtTotalDetail = Utils.findRequiredViewAsType(source, R.id.txtTotalDetail, "field 'txtTotalDetail'", TextView.class);
    target.lyDateDetail = Utils.findRequiredViewAsType(source, R.id.lyDateDetail, "field 'lyDateDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtDateStart, "field 'txtDateStart' and method 'onViewClicked'");
    target.txtDateStart = Utils.castView(view, R.id.txtDateStart, "field 'txtDateStart'", TextView.class);
    txtDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtDateEnd, "field 'txtDateEnd' and method 'onViewClicked'");
    target.txtDateEnd = Utils.castView(view, R.id.txtDateEnd, "field 'txtDateEnd'", TextView.class);
    txtDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multiSatus = Utils.findRequiredViewAsType(source, R.id.multi_satus, "field 'multiSatus'", MultiSelectSpinner.class);
    target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies and clears target first, so a second call fails fast with IllegalStateException
    // instead of running again.
    SalesVisitHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the fragment's view fields are null, so code that runs after onDestroyView must
    // not touch them.
    target.lyDateStart = null;
    target.lyDateEnd = null;
    target.chkStoreAll = null;
    target.multiStore = null;
    target.lyStore = null;
    target.btnClearForm = null;
    target.btnSubmit = null;
    target.lyButtom = null;
    target.lyFilter = null;
    target.expandableLayout = null;
    target.txtDateDetail = null;
    target.txtTotalDetail = null;
    target.lyDateDetail = null;
    target.txtDateStart = null;
    target.txtDateEnd = null;
    target.recyclerView = null;
    target.multiSatus = null;
    target.lyStatus = null;

    // Removing the listeners stops a view that outlives this binding from calling back into the
    // fragment.
    chkStoreAllView.setOnClickListener(null);
    chkStoreAllView = null;
    btnClearFormView.setOnClickListener(null);
    btnClearFormView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    txtDateStartView.setOnClickListener(null);
    txtDateStartView = null;
    txtDateEndView.setOnClickListener(null);
    txtDateEndView = null;
  }
}
