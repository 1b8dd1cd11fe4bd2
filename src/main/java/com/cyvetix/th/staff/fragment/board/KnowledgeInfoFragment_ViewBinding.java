/*
 * Assigns KnowledgeInfoFragment's view fields from its inflated layout and clears them again. The
 * constructor looks up each id in the source view and casts it to the field's type. unbind nulls
 * the same fields and may be called only once.
 */
package com.cyvetix.th.staff.fragment.board;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class KnowledgeInfoFragment_ViewBinding implements Unbinder {
  private KnowledgeInfoFragment target;

  @UiThread
  public KnowledgeInfoFragment_ViewBinding(KnowledgeInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so a layout change fails fast here.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.recyclerNewsInfo = Utils.findRequiredViewAsType(source, R.id.recycler_news_info, "field 'recyclerNewsInfo'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeInfoFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call fails the check
    // above.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.lyNoData = null;
    target.recyclerNewsInfo = null;
    target.swifeRefresh = null;
  }
}
