/*
 * Connects PreSaleFragment's view fields and click handling to a given root view. The constructor
 * looks up each required view, casts it into the matching fragment field, and attaches a
 * debouncing click listener to six clickable views. Five of these listeners forward to
 * onViewClicked with the clicked view, and the create button's forwards to the no-argument
 * overload. Those six views are kept in fields so that unbind can detach their listeners. unbind
 * also clears every fragment view field and may run only once.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;

public class PreSaleFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private PreSaleFragment target;

  /**
   * Each of these six fields keeps one clickable view so unbind can remove its listener.
   */
  private View view2131363018;

  private View view2131363014;

  private View view2131362074;

  private View view2131362400;

  private View view2131361913;

  private View view2131361885;

  public PreSaleFragment_ViewBinding(final PreSaleFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here with a message naming the field, rather
    // than leaving a null field to fail later.
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtDateStart, "field 'txtDateStart' and method 'onViewClicked'");
    target.txtDateStart = Utils.castView(view, R.id.txtDateStart, "field 'txtDateStart'", TextView.class);
    view2131363018 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap does
    // not open two pickers or send two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyDateStart = Utils.findRequiredViewAsType(source, R.id.lyDateStart, "field 'lyDateStart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtDateEnd, "field 'txtDateEnd' and method 'onViewClicked'");
    target.txtDateEnd = Utils.castView(view, R.id.txtDateEnd, "field 'txtDateEnd'", TextView.class);
    view2131363014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyDateEnd = Utils.findRequiredViewAsType(source, R.id.lyDateEnd, "field 'lyDateEnd'", LinearLayout.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.txtDateDetail = Utils.findRequiredViewAsType(source, R.id.txtDateDetail, "field 'txtDateDetail'", TextView.class);
    target.edtSo = Utils.findRequiredViewAsType(source, R.id.edtSo, "field 'edtSo'", EditText.class);
    target.edtPreSale = Utils.findRequiredViewAsType(source, R.id.edtPreSale, "field 'edtPreSale'", EditText.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", Spinner.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    // Only the click is bound here; no fragment field holds this view, and it calls the
    // no-argument onViewClicked that opens the create screen.
    view = Utils.findRequiredView(source, R.id.fabCreate, "method 'onViewClicked'");
    view2131362074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // lyStore, btnSearch and btnClearForm likewise get no fragment field and route into
    // onViewClicked(View), which dispatches on the id.
    view = Utils.findRequiredView(source, R.id.lyStore, "method 'onViewClicked'");
    view2131362400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onViewClicked'");
    view2131361913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClearForm, "method 'onViewClicked'");
    view2131361885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreSaleFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view hierarchy be collected while the
    // fragment object lives on.
    target.lyNoData = null;
    target.recyclerView = null;
    target.txtDateStart = null;
    target.lyDateStart = null;
    target.txtDateEnd = null;
    target.lyDateEnd = null;
    target.expandableLayout = null;
    target.txtDateDetail = null;
    target.edtSo = null;
    target.edtPreSale = null;
    target.txtStore = null;
    target.spnStatus = null;
    target.swifeRefresh = null;

    // Listeners are removed before each reference is dropped, so the views no longer point back at
    // the fragment.
    view2131363018.setOnClickListener(null);
    view2131363018 = null;
    view2131363014.setOnClickListener(null);
    view2131363014 = null;
    view2131362074.setOnClickListener(null);
    view2131362074 = null;
    view2131362400.setOnClickListener(null);
    view2131362400 = null;
    view2131361913.setOnClickListener(null);
    view2131361913 = null;
    view2131361885.setOnClickListener(null);
    view2131361885 = null;
  }
}
