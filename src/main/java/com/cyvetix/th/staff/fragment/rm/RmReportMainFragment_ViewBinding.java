/*
 * Binds the fragment's recyclerMenu field to the RecyclerView with id recyclerMenu inside the
 * given root view, and clears it again on unbind. The first unbind nulls target, so a second
 * unbind throws IllegalStateException.
 */
package com.cyvetix.th.staff.fragment.rm;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class RmReportMainFragment_ViewBinding implements Unbinder {
  private RmReportMainFragment target;

  public RmReportMainFragment_ViewBinding(RmReportMainFragment target, View source) {
    this.target = target;

    target.recyclerMenu = Utils.findRequiredViewAsType(source, R.id.recyclerMenu, "field 'recyclerMenu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RmReportMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMenu = null;
  }
}
