/*
 * Binds SalesHistoryFragment's history list and its LinearLayout from the inflated view into the
 * fragment's fields, and clears both fields on unbind.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class SalesHistoryFragment_ViewBinding implements Unbinder {
  private SalesHistoryFragment target;

  public SalesHistoryFragment_ViewBinding(SalesHistoryFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.recycler_view_history = Utils.findRequiredViewAsType(source, R.id.recycler_view_history, "field 'recycler_view_history'", RecyclerView.class);
    target.lyNoPc = Utils.findRequiredViewAsType(source, R.id.lyNoPc, "field 'lyNoPc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalesHistoryFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view_history = null;
    target.lyNoPc = null;
  }
}
