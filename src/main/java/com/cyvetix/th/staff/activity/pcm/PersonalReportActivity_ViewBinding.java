/*
 * Assigns PersonalReportActivity's ten bound fields from the inflated layout by id. The
 * one-argument constructor uses the window's decor view as the search root. No click handlers are
 * bound, so only the target is kept, and unbind sets every field back to null.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PersonalReportActivity_ViewBinding implements Unbinder {
  private PersonalReportActivity target;

  @UiThread
  public PersonalReportActivity_ViewBinding(PersonalReportActivity target) {
    // Searches the whole window, so this works only after setContentView has been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalReportActivity_ViewBinding(PersonalReportActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different type. The
    // description string names the field in that error.
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtMarketName = Utils.findRequiredViewAsType(source, R.id.txtMarketName, "field 'txtMarketName'", TextView.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.lyTitleMarketName = Utils.findRequiredViewAsType(source, R.id.lyTitleMarketName, "field 'lyTitleMarketName'", LinearLayout.class);
    target.lyMarketName = Utils.findRequiredViewAsType(source, R.id.lyMarketName, "field 'lyMarketName'", LinearLayout.class);
    target.listviewReport = Utils.findRequiredViewAsType(source, R.id.listviewReport, "field 'listviewReport'", ListView.class);
    target.txtAreaName = Utils.findRequiredViewAsType(source, R.id.txtAreaName, "field 'txtAreaName'", TextView.class);
    target.lyArea = Utils.findRequiredViewAsType(source, R.id.lyArea, "field 'lyArea'", LinearLayout.class);
    target.lyAreaName = Utils.findRequiredViewAsType(source, R.id.lyAreaName, "field 'lyAreaName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalReportActivity target = this.target;
    // Unbinding twice throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtMarketName = null;
    target.txtStore = null;
    target.lyTitleMarketName = null;
    target.lyMarketName = null;
    target.listviewReport = null;
    target.txtAreaName = null;
    target.lyArea = null;
    target.lyAreaName = null;
  }
}
