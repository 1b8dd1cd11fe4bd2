/*
 * Binds TimeAttendanceFragment's tab strip and pager fields to the layout and clears them on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.cyvetix.th.staff.fragment.oppo_serviec;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.cyvetix.th.staff.R;

public class TimeAttendanceFragment_ViewBinding implements Unbinder {
  private TimeAttendanceFragment target;

  public TimeAttendanceFragment_ViewBinding(TimeAttendanceFragment target, View source) {
    this.target = target;

    // Both views are required; a missing id or a view of the wrong type fails here, with the field
    // name in the message.
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TimeAttendanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagertab = null;
    target.viewpager = null;
  }
}
