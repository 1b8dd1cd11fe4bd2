/*
 * Connects ReportPcLevelActivity to its layout by looking up the search box, list, no-data panel
 * and spinner in the given root, which is the window's decor view by default. A missing id or a
 * wrong view type throws with the field name in the message. There are no click listeners here.
 * unbind nulls the four fields and throws if it is called twice.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ReportPcLevelActivity_ViewBinding implements Unbinder {
  private ReportPcLevelActivity target;

  public ReportPcLevelActivity_ViewBinding(ReportPcLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportPcLevelActivity_ViewBinding(ReportPcLevelActivity target, View source) {
    this.target = target;

    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.recyclerPcList = Utils.findRequiredViewAsType(source, R.id.recycler_pc_list, "field 'recyclerPcList'", RecyclerView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    // Must be set before onCreate reaches initView, which gives spinnerMenu its adapter and
    // selection listener.
    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinner_menu, "field 'spinnerMenu'", Spinner.class);
  }

  @Override
  public void unbind() {
    ReportPcLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.recyclerPcList = null;
    target.lyNoData = null;
    target.spinnerMenu = null;
  }
}
