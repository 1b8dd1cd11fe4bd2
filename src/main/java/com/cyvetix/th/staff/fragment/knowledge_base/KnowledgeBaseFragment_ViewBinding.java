/*
 * Connects KnowledgeBaseFragment's view fields to the inflated layout and later disconnects them.
 * The constructor looks up each id in the source view and casts it to the field's type, failing
 * when a required view is absent. unbind nulls those same seven fields and drops the fragment
 * reference, so it can succeed only once.
 */
package com.cyvetix.th.staff.fragment.knowledge_base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class KnowledgeBaseFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private KnowledgeBaseFragment target;

  @UiThread
  public KnowledgeBaseFragment_ViewBinding(KnowledgeBaseFragment target, View source) {
    this.target = target;

    target.spInfoType = Utils.findRequiredViewAsType(source, R.id.spInfoType, "field 'spInfoType'", Spinner.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerNewsInfo = Utils.findRequiredViewAsType(source, R.id.recycler_news_info, "field 'recyclerNewsInfo'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.spnShow = Utils.findRequiredViewAsType(source, R.id.spnShow, "field 'spnShow'", Spinner.class);
    target.lySpnShow = Utils.findRequiredViewAsType(source, R.id.lySpnShow, "field 'lySpnShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeBaseFragment target = this.target;
    // Guards against a second call, since the first call clears the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spInfoType = null;
    target.swipeRefreshLayout = null;
    target.recyclerNewsInfo = null;
    target.swifeRefresh = null;
    target.lyNoData = null;
    target.spnShow = null;
    target.lySpnShow = null;
  }
}
