/*
 * Connects PcFollowLockDialog's layout to the fragment. It fills the message text field and sends
 * debounced btOk taps to onClickView. unbind clears the field and the listener and may run only
 * once per binding.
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

public class PcFollowLockDialog_ViewBinding implements Unbinder {
  private PcFollowLockDialog target;

  private View btOkView;

  @UiThread
  public PcFollowLockDialog_ViewBinding(final PcFollowLockDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if txtContent is missing or is not a TextView.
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
    PcFollowLockDialog target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
