/*
 * Wires the four views of the tracking-status screen into the activity's fields by id, searching
 * under the decor view unless another root is given. There are no click listeners, so unbind only
 * nulls the fields. A second unbind throws.
 */
package com.cyvetix.th.staff.activity.sales;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class SalesTrackingStatusActivity_ViewBinding implements Unbinder {
  private SalesTrackingStatusActivity target;

  public SalesTrackingStatusActivity_ViewBinding(SalesTrackingStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesTrackingStatusActivity_ViewBinding(SalesTrackingStatusActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes findRequiredViewAsType throw at bind time,
    // not when the field is first used.
    target.txtSo = Utils.findRequiredViewAsType(source, R.id.txtSo, "field 'txtSo'", TextView.class);
    target.recyclerViewTracking = Utils.findRequiredViewAsType(source, R.id.recycler_view_tracking, "field 'recyclerViewTracking'", RecyclerView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalesTrackingStatusActivity target = this.target;
    // target is cleared before the fields so a repeated call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSo = null;
    target.recyclerViewTracking = null;
    target.txtStatus = null;
    target.lyStatus = null;
  }
}
