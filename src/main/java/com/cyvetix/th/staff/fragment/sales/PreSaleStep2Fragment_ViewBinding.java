/*
 * Binds the pre-sale step 2 fragment's layout to its fields and routes its clicks to three
 * handlers, one listener per view. The constructor looks up each view in `source` and stores it on
 * `target`. Eight clickable views get debounced listeners: `onViewClicked` for the add, save and
 * action buttons, `onViewSelected` for the three selection rows, and `onViewQty` for decrease and
 * increase. `unbind` reverses this, and it can run only once per binding.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class PreSaleStep2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. `unbind` clears it first and treats null as "already unbound", so a
   * second call throws `IllegalStateException`.
   */
  private PreSaleStep2Fragment target;

  /**
   * Kept only so `unbind` can detach the click listeners. `action` and the three layout rows have
   * no field on the fragment, so these references are the only handle on them.
   */
  private View btnAddGoodView;
  private View btnSaveGoodView;
  private View actionView;
  private View lySelectCategoryView;
  private View lySelectProductView;
  private View lyProductColorView;
  private View decreaseView;
  private View increaseView;

  /**
   * `findRequiredView*` stops binding with an exception if an id is missing from the inflated
   * layout, so the layout must contain every id used below.
   */
  public PreSaleStep2Fragment_ViewBinding(final PreSaleStep2Fragment target, View source) {
    this.target = target;

    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // One local is reused for each clickable view. Each view is stored in its own field before the
    // next lookup overwrites the local.
    View view;
    view = Utils.findRequiredView(source, R.id.btnAddGood, "field 'btnAddGood' and method 'onViewClicked'");
    // The view is found once and then type-checked with `castView`, so the same instance both
    // fills the fragment field and carries the listener.
    target.btnAddGood = Utils.castView(view, R.id.btnAddGood, "field 'btnAddGood'", FancyButton.class);
    btnAddGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveGood, "field 'btnSaveGood' and method 'onViewClicked'");
    target.btnSaveGood = Utils.castView(view, R.id.btnSaveGood, "field 'btnSaveGood'", FancyButton.class);
    btnSaveGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSelectCategory = Utils.findRequiredViewAsType(source, R.id.txtSelectCategory, "field 'txtSelectCategory'", TextView.class);
    target.txtProduct = Utils.findRequiredViewAsType(source, R.id.txtProduct, "field 'txtProduct'", TextView.class);
    target.txtProductColor = Utils.findRequiredViewAsType(source, R.id.txtProductColor, "field 'txtProductColor'", TextView.class);
    target.txtOrder = Utils.findRequiredViewAsType(source, R.id.txtOrder, "field 'txtOrder'", TextView.class);
    target.lyBtnAction = Utils.findRequiredViewAsType(source, R.id.lyBtnAction, "field 'lyBtnAction'", LinearLayout.class);
    // `action` is wired for clicks only and shares `onViewClicked` with the two buttons, so that
    // handler must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.action, "method 'onViewClicked'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Category, product and colour rows all call `onViewSelected`, which receives the clicked row
    // and must branch on its id.
    view = Utils.findRequiredView(source, R.id.lySelectCategory, "method 'onViewSelected'");
    lySelectCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lySelectProduct, "method 'onViewSelected'");
    lySelectProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyProductColor, "method 'onViewSelected'");
    lyProductColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSelected(p0);
      }
    });
    // Decrease and increase both go to `onViewQty`, and the id of the passed view says which way
    // the quantity moves.
    view = Utils.findRequiredView(source, R.id.decrease, "method 'onViewQty'");
    decreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewQty(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.increase, "method 'onViewQty'");
    increaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewQty(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are touched, so a
    // repeated call fails fast at the null check.
    PreSaleStep2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableLayout = null;
    target.edtNumber = null;
    target.recyclerView = null;
    target.btnAddGood = null;
    target.btnSaveGood = null;
    target.txtSelectCategory = null;
    target.txtProduct = null;
    target.txtProductColor = null;
    target.txtOrder = null;
    target.lyBtnAction = null;

    // Each listener is an anonymous class holding `target`, so detaching it stops the views from
    // keeping the fragment reachable after unbinding.
    btnAddGoodView.setOnClickListener(null);
    btnAddGoodView = null;
    btnSaveGoodView.setOnClickListener(null);
    btnSaveGoodView = null;
    actionView.setOnClickListener(null);
    actionView = null;
    lySelectCategoryView.setOnClickListener(null);
    lySelectCategoryView = null;
    lySelectProductView.setOnClickListener(null);
    lySelectProductView = null;
    lyProductColorView.setOnClickListener(null);
    lyProductColorView = null;
    decreaseView.setOnClickListener(null);
    decreaseView = null;
    increaseView.setOnClickListener(null);
    increaseView = null;
  }
}
