/*
 * Binds SelloutHeroFragment's six view fields to views in the inflated layout and clears them
 * again. The fragment creates this through ButterKnife.bind in onCreateView, keeps it as its
 * Unbinder and calls unbind from onDestroyView.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.cyvetix.th.staff.R;

public class SelloutHeroFragment_ViewBinding implements Unbinder {
  private SelloutHeroFragment target;

  @UiThread
  public SelloutHeroFragment_ViewBinding(SelloutHeroFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another type.
    target.spinnerStore = Utils.findRequiredViewAsType(source, R.id.spinnerStore, "field 'spinnerStore'", Spinner.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.txtUpdateAt = Utils.findRequiredViewAsType(source, R.id.txtUpdateAt, "field 'txtUpdateAt'", TextView.class);
    target.lyNoSellout = Utils.findRequiredViewAsType(source, R.id.lyNoSellout, "field 'lyNoSellout'", RelativeLayout.class);
    target.txtNoSellout = Utils.findRequiredViewAsType(source, R.id.txtNoSellout, "field 'txtNoSellout'", TextView.class);
    target.txtTarget = Utils.findRequiredViewAsType(source, R.id.txtTarget, "field 'txtTarget'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelloutHeroFragment target = this.target;
    // target is nulled before the fields, so a second unbind call fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerStore = null;
    target.pieChart = null;
    target.txtUpdateAt = null;
    target.lyNoSellout = null;
    target.txtNoSellout = null;
    target.txtTarget = null;
  }
}
