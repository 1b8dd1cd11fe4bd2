/*
 * Binds the views of OrderStoreListAfterActivity's layout into its fields and wires two debounced
 * click handlers: btnAddImages calls onViewClicked and btnSubmit calls onViewClicked2. The
 * constructor looks up every view under a root view and fails if any id is missing or has the
 * wrong type. unbind reverses this by nulling each field and detaching both listeners.
 * Construction has to come before the activity touches any bound field, and unbind may run only
 * once.
 */
package com.cyvetix.th.staff.activity.sales;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class OrderStoreListAfterActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is set to null on unbind, which is how a
   * second unbind is detected.
   */
  private OrderStoreListAfterActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View btnAddImagesView;

  /**
   * btnSubmit has no field of its own, so this is the only reference through which its listener
   * can later be removed.
   */
  private View onViewClicked2View;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * can be found.
   */
  public OrderStoreListAfterActivity_ViewBinding(OrderStoreListAfterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderStoreListAfterActivity_ViewBinding(final OrderStoreListAfterActivity target,
      View source) {
    this.target = target;

    target.textSO = Utils.findRequiredViewAsType(source, R.id.textSO, "field 'textSO'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    target.textStoreName = Utils.findRequiredViewAsType(source, R.id.textStoreName, "field 'textStoreName'", TextView.class);
    target.lyTable = Utils.findRequiredViewAsType(source, R.id.lyTable, "field 'lyTable'", TableLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lyList = Utils.findRequiredViewAsType(source, R.id.ly_list, "field 'lyList'", LinearLayout.class);
    target.lyList2 = Utils.findRequiredViewAsType(source, R.id.ly_list2, "field 'lyList2'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.lyBtn = Utils.findRequiredViewAsType(source, R.id.lyBtn, "field 'lyBtn'", LinearLayout.class);
    View view;
    // The description names both the field and the handler, so a missing-view error says which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.btnAddImages, "field 'btnAddImages' and method 'onViewClicked'");
    target.btnAddImages = Utils.castView(view, R.id.btnAddImages, "field 'btnAddImages'", FancyButton.class);
    btnAddImagesView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textTotalQty = Utils.findRequiredViewAsType(source, R.id.textTotalQty, "field 'textTotalQty'", TextView.class);
    target.textTotalQtyApp = Utils.findRequiredViewAsType(source, R.id.textTotalQtyApp, "field 'textTotalQtyApp'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
    target.lyRemark = Utils.findRequiredViewAsType(source, R.id.lyRemark, "field 'lyRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked2'");
    onViewClicked2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2();
      }
    });
  }

  @Override
  public void unbind() {
    OrderStoreListAfterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSO = null;
    target.textDate = null;
    target.textStoreName = null;
    target.lyTable = null;
    target.toolbar = null;
    target.lyList = null;
    target.lyList2 = null;
    target.scrollView = null;
    target.lyBtn = null;
    target.btnAddImages = null;
    target.textTotalQty = null;
    target.textTotalQtyApp = null;
    target.txtRemark = null;
    target.lyRemark = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners after unbind.
    btnAddImagesView.setOnClickListener(null);
    btnAddImagesView = null;
    onViewClicked2View.setOnClickListener(null);
    onViewClicked2View = null;
  }
}
