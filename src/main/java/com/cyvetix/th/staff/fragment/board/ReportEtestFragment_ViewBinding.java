/*
 * Binds ReportEtestFragment's views from its inflated layout and routes taps on lySelectTopic to
 * onViewClicked; unbind clears those references and the listener again.
 */
package com.cyvetix.th.staff.fragment.board;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

public class ReportEtestFragment_ViewBinding implements Unbinder {
  private ReportEtestFragment target;

  /**
   * Holds the lySelectTopic view so that unbind can remove its click listener.
   */
  private View view2131362376;

  public ReportEtestFragment_ViewBinding(final ReportEtestFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing or the view
    // has a different type.
    target.txtTopic = Utils.findRequiredViewAsType(source, R.id.txtTopic, "field 'txtTopic'", TextView.class);
    target.lyArea = Utils.findRequiredViewAsType(source, R.id.lyArea, "field 'lyArea'", TableLayout.class);
    target.multiArea = Utils.findRequiredViewAsType(source, R.id.multi_area, "field 'multiArea'", MultiSelectSpinner.class);
    target.multiGroup = Utils.findRequiredViewAsType(source, R.id.multi_group, "field 'multiGroup'", MultiSelectSpinner.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lySelectTopic, "method 'onViewClicked'");
    view2131362376 = view;
    // DebouncingOnClickListener drops rapid repeated taps before passing the click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportEtestFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopic = null;
    target.lyArea = null;
    target.multiArea = null;
    target.multiGroup = null;
    target.expandableLayout = null;

    // Removing the listener drops its hold on the fragment through the captured target.
    view2131362376.setOnClickListener(null);
    view2131362376 = null;
  }
}
