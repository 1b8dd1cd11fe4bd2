/*
 * Looks up CompetitorStoreFragment's search field, empty-state panel and list by id and assigns
 * them to its fields; unbind nulls the same three fields. Each lookup throws if the id is absent
 * or the view has another type, and a second unbind throws because target is already null.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CompetitorStoreFragment_ViewBinding implements Unbinder {
  private CompetitorStoreFragment target;

  @UiThread
  public CompetitorStoreFragment_ViewBinding(CompetitorStoreFragment target, View source) {
    // Stored first so unbind can find the fragment whose fields it must clear.
    this.target = target;

    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitorStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.lyNoData = null;
    target.recyclerView = null;
  }
}
