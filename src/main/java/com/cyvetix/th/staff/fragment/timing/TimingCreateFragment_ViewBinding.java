/*
 * Binds the search box, the empty-state layout and the list of a TimingCreateFragment by id in its
 * root view, and nulls them on unbind. Each lookup fails at once if the id is missing or has the
 * wrong view type. A second unbind throws, because the target is cleared after the first.
 */
package com.cyvetix.th.staff.fragment.timing;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class TimingCreateFragment_ViewBinding implements Unbinder {
  private TimingCreateFragment target;

  public TimingCreateFragment_ViewBinding(TimingCreateFragment target, View source) {
    this.target = target;

    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TimingCreateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.lyNoData = null;
    target.recyclerView = null;
  }
}
