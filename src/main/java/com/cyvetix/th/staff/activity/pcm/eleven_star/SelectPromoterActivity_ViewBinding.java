/*
 * Connects the header texts, the list and the no-data layout of the promoter screen to fields of
 * SelectPromoterActivity, and clears them on unbind. As in the other bindings, the single-argument
 * constructor searches the window's decor view, and a missing view or wrong type makes
 * construction throw.
 */
package com.cyvetix.th.staff.activity.pcm.eleven_star;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class SelectPromoterActivity_ViewBinding implements Unbinder {
  private SelectPromoterActivity target;

  public SelectPromoterActivity_ViewBinding(SelectPromoterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All four views must exist under source with the stated types; for example, if recyclerView
   * were missing, this constructor would throw before the activity's initObj could use it.
   */
  public SelectPromoterActivity_ViewBinding(SelectPromoterActivity target, View source) {
    this.target = target;

    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw IllegalStateException, and
    // leaves the four activity fields null afterwards.
    SelectPromoterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.recyclerView = null;
    target.lyNoData = null;
  }
}
