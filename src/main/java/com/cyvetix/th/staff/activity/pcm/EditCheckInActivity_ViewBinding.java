/*
 * Connects EditCheckInActivity's six TextView fields and its check-out button to the layout, and
 * later disconnects them. The one-argument constructor uses the window's decor view as the lookup
 * root. The two-argument constructor fills each field by id and gives btnCheckOut a debouncing
 * listener that calls the activity's no-argument onViewClicked. unbind clears the fields and the
 * listener and may run only once.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class EditCheckInActivity_ViewBinding implements Unbinder {
  private EditCheckInActivity target;

  /**
   * Holds the btnCheckOut view only so unbind can remove its listener.
   */
  private View view2131361881;

  @UiThread
  public EditCheckInActivity_ViewBinding(EditCheckInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCheckInActivity_ViewBinding(final EditCheckInActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from the layout or the view is
    // not a TextView.
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtBuilding = Utils.findRequiredViewAsType(source, R.id.txtBuilding, "field 'txtBuilding'", TextView.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.txtCheckIn = Utils.findRequiredViewAsType(source, R.id.txtCheckIn, "field 'txtCheckIn'", TextView.class);
    target.txtCheckOut = Utils.findRequiredViewAsType(source, R.id.txtCheckOut, "field 'txtCheckOut'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCheckOut, "method 'onViewClicked'");
    view2131361881 = view;
    // The debounced listener ignores repeat taps until it re-enables on the main thread, so a
    // double tap opens only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCheckInActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtBuilding = null;
    target.txtStore = null;
    target.txtCheckIn = null;
    target.txtCheckOut = null;

    // Clearing the listener drops the anonymous class that still references the activity.
    view2131361881.setOnClickListener(null);
    view2131361881 = null;
  }
}
