/*
 * Connects PcLevelDialog's layout to the fragment. It fills the title and content text fields and
 * sends debounced btOk taps to onClickView. unbind clears the fields and the listener and may run
 * only once per binding.
 */
package com.cyvetix.th.staff.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PcLevelDialog_ViewBinding implements Unbinder {
  private PcLevelDialog target;

  private View btOkView;

  @UiThread
  public PcLevelDialog_ViewBinding(final PcLevelDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing or is not a TextView.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btOk, "method 'onClickView'");
    btOkView = view;
    // The debouncing listener filters rapid repeated taps, so one press reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PcLevelDialog target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtContent = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
