/*
 * Connects ViewPcIndexActivity's annotated view fields to views in a layout and clears them again.
 * The one-argument constructor uses the activity window's decor view as the search root. The
 * two-argument constructor looks up each id and casts the view to the field's type. unbind nulls
 * every field and may be called only once.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ViewPcIndexActivity_ViewBinding implements Unbinder {
  private ViewPcIndexActivity target;

  @UiThread
  public ViewPcIndexActivity_ViewBinding(ViewPcIndexActivity target) {
    // The decor view is the top of the activity's view tree, so any id from the layout set by
    // setContentView can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewPcIndexActivity_ViewBinding(ViewPcIndexActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view
    // has another type, so the layout must contain all eleven ids.
    target.txtScoreData = Utils.findRequiredViewAsType(source, R.id.txtScoreData, "field 'txtScoreData'", TextView.class);
    target.txtShopLevel = Utils.findRequiredViewAsType(source, R.id.txtShopLevel, "field 'txtShopLevel'", TextView.class);
    target.ivGradeInfo = Utils.findRequiredViewAsType(source, R.id.ivGradeInfo, "field 'ivGradeInfo'", ImageView.class);
    target.lyShopLevel = Utils.findRequiredViewAsType(source, R.id.lyShopLevel, "field 'lyShopLevel'", LinearLayout.class);
    target.txtTargetValue = Utils.findRequiredViewAsType(source, R.id.txtTargetValue, "field 'txtTargetValue'", TextView.class);
    target.lyTargetValue = Utils.findRequiredViewAsType(source, R.id.lyTargetValue, "field 'lyTargetValue'", LinearLayout.class);
    target.txtCommission = Utils.findRequiredViewAsType(source, R.id.txtCommission, "field 'txtCommission'", TextView.class);
    target.lyDashboardList = Utils.findRequiredViewAsType(source, R.id.lyDashboardList, "field 'lyDashboardList'", LinearLayout.class);
    target.txtLastUpdate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdate, "field 'txtLastUpdate'", TextView.class);
    target.lyDashboardNew = Utils.findRequiredViewAsType(source, R.id.lyDashboardNew, "field 'lyDashboardNew'", LinearLayout.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPcIndexActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly nulling fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so code such as receiveNew must not touch
    // them after unbind.
    target.txtScoreData = null;
    target.txtShopLevel = null;
    target.ivGradeInfo = null;
    target.lyShopLevel = null;
    target.txtTargetValue = null;
    target.lyTargetValue = null;
    target.txtCommission = null;
    target.lyDashboardList = null;
    target.txtLastUpdate = null;
    target.lyDashboardNew = null;
    target.lyNoData = null;
  }
}
