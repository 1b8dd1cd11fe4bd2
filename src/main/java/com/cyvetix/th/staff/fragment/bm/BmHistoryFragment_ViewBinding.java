/*
 * Binds the history fragment's recycler view, date text and no-data layout from its root view, and
 * makes the date text clickable so taps reach onViewClicked. unbind clears those fields and the
 * listener, and throws if called a second time.
 */
package com.cyvetix.th.staff.fragment.bm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class BmHistoryFragment_ViewBinding implements Unbinder {
  private BmHistoryFragment target;

  private View txtDateView;

  public BmHistoryFragment_ViewBinding(final BmHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view_history, "field 'recyclerViewHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    // Kept so unbind can remove the listener after the fragment's txtDate field is set to null;
    // the listener captures the fragment, so removing it drops that reference.
    txtDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BmHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewHistory = null;
    target.txtDate = null;
    target.lyNoData = null;

    txtDateView.setOnClickListener(null);
    txtDateView = null;
  }
}
