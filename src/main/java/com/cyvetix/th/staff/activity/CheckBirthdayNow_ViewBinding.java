/*
 * Binds CheckBirthdayNow's four view fields from the inflated layout by id and type.
 * Utils.findRequiredViewAsType fails if an id is absent or of another type. unbind nulls the same
 * four fields again.
 */
package com.cyvetix.th.staff.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CheckBirthdayNow_ViewBinding implements Unbinder {
  private CheckBirthdayNow target;

  public CheckBirthdayNow_ViewBinding(CheckBirthdayNow target, View source) {
    this.target = target;

    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.tvw2 = Utils.findRequiredViewAsType(source, R.id.tvw2, "field 'tvw2'", TextView.class);
    target.tvw3 = Utils.findRequiredViewAsType(source, R.id.tvw3, "field 'tvw3'", TextView.class);
    target.linearHade = Utils.findRequiredViewAsType(source, R.id.linearHade, "field 'linearHade'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckBirthdayNow target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvname = null;
    target.tvw2 = null;
    target.tvw3 = null;
    target.linearHade = null;
  }
}
