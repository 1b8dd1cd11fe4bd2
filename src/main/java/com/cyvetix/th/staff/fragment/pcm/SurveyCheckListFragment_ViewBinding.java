/*
 * Connects SurveyCheckListFragment's search box, store list, pull-to-refresh container and no-data
 * panel fields to the views of an inflated layout. The constructor sets all four, and unbind nulls
 * them and detaches the fragment.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class SurveyCheckListFragment_ViewBinding implements Unbinder {
  private SurveyCheckListFragment target;

  @UiThread
  public SurveyCheckListFragment_ViewBinding(SurveyCheckListFragment target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field when its id is missing
    // from the layout or the view is of another type, so the layout must contain all four.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SurveyCheckListFragment target = this.target;
    // The target is nulled below, so a second unbind throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.recyclerView = null;
    target.swifeRefresh = null;
    target.lyNoData = null;
  }
}
