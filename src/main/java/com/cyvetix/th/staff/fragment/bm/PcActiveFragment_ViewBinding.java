/*
 * Looks up the search box, the list and the empty-state layout in the inflated view and assigns
 * them to the fragment's fields. unbind nulls them and throws if called twice. No click handlers
 * are bound, so no views are kept.
 */
package com.cyvetix.th.staff.fragment.bm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PcActiveFragment_ViewBinding implements Unbinder {
  private PcActiveFragment target;

  public PcActiveFragment_ViewBinding(PcActiveFragment target, View source) {
    this.target = target;

    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PcActiveFragment target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.recyclerView = null;
    target.lyNoData = null;
  }
}
