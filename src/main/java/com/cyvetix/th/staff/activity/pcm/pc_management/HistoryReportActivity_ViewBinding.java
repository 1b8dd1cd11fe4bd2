/*
 * Connects HistoryReportActivity to its layout: the one-argument constructor searches the window's
 * decor view and assigns the search box and list fields, and unbind clears them again.
 */
package com.cyvetix.th.staff.activity.pcm.pc_management;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class HistoryReportActivity_ViewBinding implements Unbinder {
  private HistoryReportActivity target;

  public HistoryReportActivity_ViewBinding(HistoryReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryReportActivity_ViewBinding(HistoryReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // text names the field in that error.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.recyclerPcList = Utils.findRequiredViewAsType(source, R.id.recycler_pc_list, "field 'recyclerPcList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.recyclerPcList = null;
  }
}
