/*
 * Binds the sellout chart fragment's six views by id and clears them again on unbind, which may
 * run only once per binding.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.cyvetix.th.staff.R;

public class SelloutAllFragment_ViewBinding implements Unbinder {
  private SelloutAllFragment target;

  /**
   * Each lookup throws, naming the field, if the id is missing or the view has another type.
   */
  public SelloutAllFragment_ViewBinding(SelloutAllFragment target, View source) {
    this.target = target;

    target.spinnerStore = Utils.findRequiredViewAsType(source, R.id.spinnerStore, "field 'spinnerStore'", Spinner.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.txtUpdateAt = Utils.findRequiredViewAsType(source, R.id.txtUpdateAt, "field 'txtUpdateAt'", TextView.class);
    target.lyNoSellout = Utils.findRequiredViewAsType(source, R.id.lyNoSellout, "field 'lyNoSellout'", RelativeLayout.class);
    target.txtNoSellout = Utils.findRequiredViewAsType(source, R.id.txtNoSellout, "field 'txtNoSellout'", TextView.class);
    target.txtTarget = Utils.findRequiredViewAsType(source, R.id.txtTarget, "field 'txtTarget'", TextView.class);
  }

  @Override
  public void unbind() {
    SelloutAllFragment target = this.target;
    // Throws on a second call; the target is copied to a local first so the fragment's fields can
    // still be cleared after the binding drops its reference.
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
