/*
 * Binds PcCheckInWaitingActivity's views and routes taps on the date text to onViewClicked. The
 * constructor looks up five ids under the source view. It keeps the date view separately so unbind
 * can detach its listener after nulling the activity's fields.
 */
package com.cyvetix.th.staff.activity.pcm.pc_management;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PcCheckInWaitingActivity_ViewBinding implements Unbinder {
  private PcCheckInWaitingActivity target;

  private View txtDateView;

  /**
   * Searches the window's decor view, so setContentView must have run first.
   */
  public PcCheckInWaitingActivity_ViewBinding(PcCheckInWaitingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PcCheckInWaitingActivity_ViewBinding(final PcCheckInWaitingActivity target, View source) {
    this.target = target;

    View view;
    target.txtWait = Utils.findRequiredViewAsType(source, R.id.txtWait, "field 'txtWait'", TextView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
    target.recyclerViewPcmMain = Utils.findRequiredViewAsType(source, R.id.recycler_view_pcm_main, "field 'recyclerViewPcmMain'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    // The message names the field and onViewClicked for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    txtDateView = view;
    // The debouncing listener drops a click that arrives before the previous one is handled; the
    // clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PcCheckInWaitingActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtWait = null;
    target.lyNoData = null;
    target.recyclerViewPcmMain = null;
    target.swifeRefresh = null;
    target.txtDate = null;

    txtDateView.setOnClickListener(null);
    txtDateView = null;
  }
}
