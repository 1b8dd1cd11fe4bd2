/*
 * Attaches ActiveStoreFragment's list, empty-state panel and refresh layout from the inflated view
 * by id, and clears those three fields again in unbind. The constructor throws if any id is
 * missing or has another view type, and unbind throws if called twice.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ActiveStoreFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as spent.
   */
  private ActiveStoreFragment target;

  @UiThread
  public ActiveStoreFragment_ViewBinding(ActiveStoreFragment target, View source) {
    this.target = target;

    // The field and id names differ here: recyclerViewStore is filled from the id
    // recycler_view_store.
    target.recyclerViewStore = Utils.findRequiredViewAsType(source, R.id.recycler_view_store, "field 'recyclerViewStore'", RecyclerView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewStore = null;
    target.lyNoData = null;
    target.swifeRefresh = null;
  }
}
