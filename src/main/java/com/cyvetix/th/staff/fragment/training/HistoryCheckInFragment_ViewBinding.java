/*
 * Connects HistoryCheckInFragment's three view fields to views in its inflated layout and clears
 * them again; ButterKnife.bind creates it in onCreateView and its unbind runs from onDestroyView.
 */
package com.cyvetix.th.staff.fragment.training;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class HistoryCheckInFragment_ViewBinding implements Unbinder {
  private HistoryCheckInFragment target;

  public HistoryCheckInFragment_ViewBinding(HistoryCheckInFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.recyclerViewNewPc = Utils.findRequiredViewAsType(source, R.id.recyclerViewNewPc, "field 'recyclerViewNewPc'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HistoryCheckInFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewNewPc = null;
    target.swifeRefresh = null;
    target.lyNoData = null;
  }
}
