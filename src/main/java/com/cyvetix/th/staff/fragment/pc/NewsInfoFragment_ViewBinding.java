/*
 * Connects NewsInfoFragment's widget fields to views in its inflated layout and clears them again.
 * The constructor looks up each view by id and fails at once if a view is missing or of the wrong
 * type. unbind nulls the fields and may run only once.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class NewsInfoFragment_ViewBinding implements Unbinder {
  private NewsInfoFragment target;

  public NewsInfoFragment_ViewBinding(NewsInfoFragment target, View source) {
    this.target = target;

    target.recyclerNewsInfo = Utils.findRequiredViewAsType(source, R.id.recycler_news_info, "field 'recyclerNewsInfo'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    target.lyNoPc = Utils.findRequiredViewAsType(source, R.id.lyNoPc, "field 'lyNoPc'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.spInfoType = Utils.findRequiredViewAsType(source, R.id.spInfoType, "field 'spInfoType'", Spinner.class);
  }

  @Override
  public void unbind() {
    NewsInfoFragment target = this.target;
    // A second unbind throws here, which is why the fragment nulls its Unbinder after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerNewsInfo = null;
    target.swifeRefresh = null;
    target.lyNoPc = null;
    target.swipeRefreshLayout = null;
    target.spInfoType = null;
  }
}
