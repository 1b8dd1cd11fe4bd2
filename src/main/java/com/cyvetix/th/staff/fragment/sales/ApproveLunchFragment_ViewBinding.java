/*
 * Finds each of ApproveLunchFragment's views in the root view by id and stores it in the matching
 * field. It also attaches a click listener to the date label that calls onViewClicked. unbind
 * clears those fields, detaches the listener and nulls target, so a second unbind throws
 * IllegalStateException.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ApproveLunchFragment_ViewBinding implements Unbinder {
  private ApproveLunchFragment target;

  private View txtDateView;

  public ApproveLunchFragment_ViewBinding(final ApproveLunchFragment target, View source) {
    this.target = target;

    target.recyclerViewPcCheckIn = Utils.findRequiredViewAsType(source, R.id.recycler_view_pc_check_in, "field 'recyclerViewPcCheckIn'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    // txtDate is looked up once as a plain View. The same instance becomes the field after the
    // cast and is also kept in txtDateView as the click source, so that unbind can remove the
    // listener.
    View view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    txtDateView = view;
    // The debouncing listener ignores repeat clicks until the main thread has handled the current
    // one, so a double tap opens only one date picker.
    txtDateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", Spinner.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ApproveLunchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPcCheckIn = null;
    target.swifeRefresh = null;
    target.txtDate = null;
    target.spnStatus = null;
    target.txtTotal = null;
    target.lyNoData = null;

    txtDateView.setOnClickListener(null);
    txtDateView = null;
  }
}
