/*
 * Binds the shop-visit step-3 fragment's views and click handlers through ButterKnife. The
 * constructor looks up each view by id in the inflated layout and writes it into the fragment's
 * fields. It also attaches debouncing click listeners that call back into the fragment:
 * `onViewClicked` for the stock checkbox, and `onViewSelected` for the category, product and
 * product-colour rows. `unbind` clears all of this once, and the fragment must not use the bound
 * fields afterwards.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import mehdi.sakout.fancybuttons.FancyButton;

public class ShopVisitStep3Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; `unbind` sets it to null, which marks this binding as spent.
   */
  private ShopVisitStep3Fragment target;

  /**
   * Kept only so that `unbind` can remove the click listener this constructor attached; the
   * checkbox itself is also exposed as `target.checkStock`.
   */
  private View checkStockView;

  /**
   * Like the other row views below, this is held only for listener removal, since the fragment has
   * no field for it.
   */
  private View lySelectCategoryView;

  private View lySelectProductView;

  private View lyProductColorView;

  /**
   * Each required lookup fails with its description string (for example "field 'edtNumber1'") if
   * the id is absent from `source`, so the layout must contain every id listed here.
   */
  public ShopVisitStep3Fragment_ViewBinding(final ShopVisitStep3Fragment target, View source) {
    this.target = target;

    View view;
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.edtNumber1 = Utils.findRequiredViewAsType(source, R.id.edtNumber1, "field 'edtNumber1'", EditText.class);
    target.edtNumber2 = Utils.findRequiredViewAsType(source, R.id.edtNumber2, "field 'edtNumber2'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_append_model, "field 'recyclerView'", RecyclerView.class);
    target.btnAddGood = Utils.findRequiredViewAsType(source, R.id.btnAddGood, "field 'btnAddGood'", FancyButton.class);
    target.btnSaveGood = Utils.findRequiredViewAsType(source, R.id.btnSaveGood, "field 'btnSaveGood'", FancyButton.class);
    target.txtSelectCategory = Utils.findRequiredViewAsType(source, R.id.txtSelectCategory, "field 'txtSelectCategory'", TextView.class);
    target.txtProduct = Utils.findRequiredViewAsType(source, R.id.txtProduct, "field 'txtProduct'", TextView.class);
    target.txtProductColor = Utils.findRequiredViewAsType(source, R.id.txtProductColor, "field 'txtProductColor'", TextView.class);
    target.txtOrder = Utils.findRequiredViewAsType(source, R.id.txtOrder, "field 'txtOrder'", TextView.class);
    target.lyBtnAction = Utils.findRequiredViewAsType(source, R.id.ly_btn_action, "field 'lyBtnAction'", LinearLayout.class);
    target.radioAPKNo = Utils.findRequiredViewAsType(source, R.id.radioAPKNo, "field 'radioAPKNo'", RadioButton.class);
    target.radioAPKYes = Utils.findRequiredViewAsType(source, R.id.radioAPKYes, "field 'radioAPKYes'", RadioButton.class);
    target.radioGroupAPK = Utils.findRequiredViewAsType(source, R.id.radioGroupAPK, "field 'radioGroupAPK'", RadioGroup.class);
    target.lyCategory = Utils.findRequiredViewAsType(source, R.id.lycategory, "field 'lyCategory'", LinearLayout.class);
    target.multiSpinnerSearch = Utils.findRequiredViewAsType(source, R.id.multiSpinnerSearch, "field 'multiSpinnerSearch'", MultiSelectSpinner.class);
    // `checkStock` is both a field and a click source, so the view is fetched once, cast to
    // `CheckBox` for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.checkStock, "field 'checkStock' and method 'onViewClicked'");
    target.checkStock = Utils.castView(view, R.id.checkStock, "field 'checkStock'", CheckBox.class);
    checkStockView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before `doClick` reaches the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The three selectable rows share one handler, and the fragment tells them apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.lySelectCategory, "method 'onViewSelected'");
    lySelectCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing `v` lets `onViewSelected` branch on `v.getId()` among the category, product and
        // colour rows.
        target.onViewSelected(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lySelectProduct, "method 'onViewSelected'");
    lySelectProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewSelected(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyProductColor, "method 'onViewSelected'");
    lyProductColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewSelected(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopVisitStep3Fragment target = this.target;
    // A second `unbind` call lands here, because the first one nulled `this.target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding counts as spent even if a later step throws.
    this.target = null;

    target.expandableLayout = null;
    target.edtNumber1 = null;
    target.edtNumber2 = null;
    target.recyclerView = null;
    target.btnAddGood = null;
    target.btnSaveGood = null;
    target.txtSelectCategory = null;
    target.txtProduct = null;
    target.txtProductColor = null;
    target.txtOrder = null;
    target.lyBtnAction = null;
    target.radioAPKNo = null;
    target.radioAPKYes = null;
    target.radioGroupAPK = null;
    target.lyCategory = null;
    target.multiSpinnerSearch = null;
    target.checkStock = null;

    // Detaching the listeners stops them holding the fragment alive through their `target`
    // reference after the views are released.
    checkStockView.setOnClickListener(null);
    checkStockView = null;
    lySelectCategoryView.setOnClickListener(null);
    lySelectCategoryView = null;
    lySelectProductView.setOnClickListener(null);
    lySelectProductView = null;
    lyProductColorView.setOnClickListener(null);
    lyProductColorView = null;
  }
}
