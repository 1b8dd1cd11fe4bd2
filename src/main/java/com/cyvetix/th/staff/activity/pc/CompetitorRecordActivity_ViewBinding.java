/*
 * Binds the competitor-record screen's views to fields on CompetitorRecordActivity and routes
 * clicks on eight of them to the activity's handlers. The constructor looks up each view by
 * resource id in the given root and casts it to the field's type. For each clickable view it also
 * keeps a private reference, so unbind can later detach the listener. The two selector rows go to
 * onSelectData, the decrease and increase buttons to onViewQty, and add, cancel and save to
 * onViewClicked with the tapped view, while submit uses a no-argument onViewClicked. unbind may
 * run once and leaves the activity's bound fields null.
 */
package com.cyvetix.th.staff.activity.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class CompetitorRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is what marks the
   * bindings as already cleared.
   */
  private CompetitorRecordActivity target;

  /**
   * Kept only so unbind can remove the click listener from the brand selector row; the seven View
   * fields below follow the same pattern.
   */
  private View lySelectBrandView;

  private View lySelectProductView;

  private View decreaseView;

  private View increaseView;

  private View btnAddView;

  private View btnCancelView;

  private View btnSaveView;

  private View btnSubmitView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups throw.
   */
  public CompetitorRecordActivity_ViewBinding(CompetitorRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompetitorRecordActivity_ViewBinding(final CompetitorRecordActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it is found as a plain View, then cast, so
    // the same instance can be stored for unbind and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView; the quoted string only names the field in that error message.
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtSelectBrand = Utils.findRequiredViewAsType(source, R.id.txtSelectBrand, "field 'txtSelectBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lySelectBrand, "field 'lySelectBrand' and method 'onSelectData'");
    target.lySelectBrand = Utils.castView(view, R.id.lySelectBrand, "field 'lySelectBrand'", LinearLayout.class);
    lySelectBrandView = view;
    // DebouncingOnClickListener drops repeat taps in quick succession, so a double tap reaches
    // onSelectData once; both selector rows share this handler, which can tell them apart by the
    // view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectData(p0);
      }
    });
    target.txtProduct = Utils.findRequiredViewAsType(source, R.id.txtProduct, "field 'txtProduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lySelectProduct, "field 'lySelectProduct' and method 'onSelectData'");
    target.lySelectProduct = Utils.castView(view, R.id.lySelectProduct, "field 'lySelectProduct'", LinearLayout.class);
    lySelectProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectData(p0);
      }
    });
    // decrease and increase share onViewQty; the view argument is the only thing that tells the
    // handler which one was tapped.
    view = Utils.findRequiredView(source, R.id.decrease, "field 'decrease' and method 'onViewQty'");
    target.decrease = Utils.castView(view, R.id.decrease, "field 'decrease'", FancyButton.class);
    decreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewQty(p0);
      }
    });
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.increase, "field 'increase' and method 'onViewQty'");
    target.increase = Utils.castView(view, R.id.increase, "field 'increase'", FancyButton.class);
    increaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewQty(p0);
      }
    });
    target.lyUnit = Utils.findRequiredViewAsType(source, R.id.lyUnit, "field 'lyUnit'", LinearLayout.class);
    target.lySpinner = Utils.findRequiredViewAsType(source, R.id.lySpinner, "field 'lySpinner'", LinearLayout.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    // btnAdd, btnCancel and btnSave all call onViewClicked(View) and are told apart by the passed
    // view.
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", FancyButton.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyBtnSaveData = Utils.findRequiredViewAsType(source, R.id.lyBtnSaveData, "field 'lyBtnSaveData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", FancyButton.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", FancyButton.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyBtnAction = Utils.findRequiredViewAsType(source, R.id.lyBtnAction, "field 'lyBtnAction'", LinearLayout.class);
    target.svMasterData = Utils.findRequiredViewAsType(source, R.id.svMasterData, "field 'svMasterData'", ScrollView.class);
    target.txtItemList = Utils.findRequiredViewAsType(source, R.id.txtItemList, "field 'txtItemList'", TextView.class);
    target.lyTxtOrder = Utils.findRequiredViewAsType(source, R.id.lyTxtOrder, "field 'lyTxtOrder'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyList = Utils.findRequiredViewAsType(source, R.id.lyList, "field 'lyList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    btnSubmitView = view;
    // Unlike the other three buttons, submit calls the no-argument onViewClicked overload, so the
    // tapped view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before clearing the field so the null check and the clearing below work on
    // the same reference.
    CompetitorRecordActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree once unbound.
    target.txtStore = null;
    target.txtDate = null;
    target.txtSelectBrand = null;
    target.lySelectBrand = null;
    target.txtProduct = null;
    target.lySelectProduct = null;
    target.decrease = null;
    target.edtNumber = null;
    target.increase = null;
    target.lyUnit = null;
    target.lySpinner = null;
    target.expandableLayout = null;
    target.btnAdd = null;
    target.lyBtnSaveData = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.lyBtnAction = null;
    target.svMasterData = null;
    target.txtItemList = null;
    target.lyTxtOrder = null;
    target.recyclerView = null;
    target.lyList = null;
    target.btnSubmit = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener; the constructor set all eight View fields, so none is null here.
    lySelectBrandView.setOnClickListener(null);
    lySelectBrandView = null;
    lySelectProductView.setOnClickListener(null);
    lySelectProductView = null;
    decreaseView.setOnClickListener(null);
    decreaseView = null;
    increaseView.setOnClickListener(null);
    increaseView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
