/*
 * Wires the views of OrderStoreListActivity's layout into its fields. The constructor looks up
 * each required view by id under a root view and assigns it, and unbind clears the same fields so
 * the activity no longer holds them.
 */
package com.cyvetix.th.staff.activity.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class OrderStoreListActivity_ViewBinding implements Unbinder {
  private OrderStoreListActivity target;

  @UiThread
  public OrderStoreListActivity_ViewBinding(OrderStoreListActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderStoreListActivity_ViewBinding(OrderStoreListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStoreListActivity target = this.target;
    // Bindings can be cleared only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtStoreName = null;
    target.lyNoData = null;
    target.edtSearch = null;
    target.swifeRefresh = null;
  }
}
