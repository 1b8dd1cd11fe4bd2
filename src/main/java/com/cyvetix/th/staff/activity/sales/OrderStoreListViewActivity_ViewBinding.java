/*
 * Binds OrderStoreListViewActivity's views into its fields by id under a root view, and fails if
 * any id is missing or has another type. unbind nulls those fields again. No click listeners are
 * set, so btnSubmit is only looked up here. Construction must come before any use of the fields,
 * and unbind may run once.
 */
package com.cyvetix.th.staff.activity.sales;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class OrderStoreListViewActivity_ViewBinding implements Unbinder {
  private OrderStoreListViewActivity target;

  /**
   * Searches the activity window's decor view, which covers the whole window content.
   */
  public OrderStoreListViewActivity_ViewBinding(OrderStoreListViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderStoreListViewActivity_ViewBinding(OrderStoreListViewActivity target, View source) {
    this.target = target;

    target.textSO = Utils.findRequiredViewAsType(source, R.id.textSO, "field 'textSO'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    target.textStoreName = Utils.findRequiredViewAsType(source, R.id.textStoreName, "field 'textStoreName'", TextView.class);
    target.lyTable = Utils.findRequiredViewAsType(source, R.id.lyTable, "field 'lyTable'", TableLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lyList = Utils.findRequiredViewAsType(source, R.id.ly_list, "field 'lyList'", LinearLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    target.textTotalQty = Utils.findRequiredViewAsType(source, R.id.textTotalQty, "field 'textTotalQty'", TextView.class);
    target.textTotalQtyApp = Utils.findRequiredViewAsType(source, R.id.textTotalQtyApp, "field 'textTotalQtyApp'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderStoreListViewActivity target = this.target;
    // A cleared target marks the binding as already unbound, so a second call throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSO = null;
    target.textDate = null;
    target.textStoreName = null;
    target.lyTable = null;
    target.toolbar = null;
    target.lyList = null;
    target.btnSubmit = null;
    target.textTotalQty = null;
    target.textTotalQtyApp = null;
  }
}
