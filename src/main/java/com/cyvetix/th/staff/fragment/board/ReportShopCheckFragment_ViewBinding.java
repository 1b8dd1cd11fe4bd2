/*
 * Binds the views of a ReportShopCheckFragment layout into the fragment's fields and routes clicks
 * on two of those views to the fragment. The constructor looks up each id under the given root and
 * fails at once if a view is missing or of the wrong type. unbind, called once afterwards, clears
 * the fields and detaches the listeners so the views stop holding the fragment.
 */
package com.cyvetix.th.staff.fragment.board;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

public class ReportShopCheckFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private ReportShopCheckFragment target;

  private View txtDate;

  private View lySpnTopic;

  public ReportShopCheckFragment_ViewBinding(final ReportShopCheckFragment target, View source) {
    this.target = target;

    View view;
    target.multiGroup = Utils.findRequiredViewAsType(source, R.id.multi_group, "field 'multiGroup'", MultiSelectSpinner.class);
    target.multiArea = Utils.findRequiredViewAsType(source, R.id.multi_area, "field 'multiArea'", MultiSelectSpinner.class);
    target.txtTopic = Utils.findRequiredViewAsType(source, R.id.txtTopic, "field 'txtTopic'", TextView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    txtDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Only kept here so unbind can remove its listener; a click calls the one-argument
    // onViewClicked with the clicked view, whereas txtDate calls the no-argument overload.
    view = Utils.findRequiredView(source, R.id.lySpnTopic, "method 'onViewClicked'");
    lySpnTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportShopCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiGroup = null;
    target.multiArea = null;
    target.txtTopic = null;
    target.lyNoData = null;
    target.txtDate = null;

    txtDate.setOnClickListener(null);
    txtDate = null;
    lySpnTopic.setOnClickListener(null);
    lySpnTopic = null;
  }
}
