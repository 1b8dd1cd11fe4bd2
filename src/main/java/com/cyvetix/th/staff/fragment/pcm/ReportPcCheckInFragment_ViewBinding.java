/*
 * Connects ReportPcCheckInFragment's list and search fields to the views of an inflated layout,
 * and clears those fields again on unbind.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ReportPcCheckInFragment_ViewBinding implements Unbinder {
  private ReportPcCheckInFragment target;

  @UiThread
  public ReportPcCheckInFragment_ViewBinding(ReportPcCheckInFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is absent or the
    // view has a different type.
    target.recyclerPcList = Utils.findRequiredViewAsType(source, R.id.recycler_pc_list, "field 'recyclerPcList'", RecyclerView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    ReportPcCheckInFragment target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPcList = null;
    target.edtSearch = null;
  }
}
