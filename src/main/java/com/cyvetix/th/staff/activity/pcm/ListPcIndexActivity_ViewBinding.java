/*
 * Connects the search field, list and no-data panel of ListPcIndexActivity to views found by id in
 * its layout and fails if any of them is missing. unbind clears these fields and can be called
 * only once.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ListPcIndexActivity_ViewBinding implements Unbinder {
  private ListPcIndexActivity target;

  public ListPcIndexActivity_ViewBinding(ListPcIndexActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ListPcIndexActivity_ViewBinding(ListPcIndexActivity target, View source) {
    this.target = target;

    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Throws on a second call, because target is cleared on the first.
    ListPcIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.recyclerView = null;
    target.lyNoData = null;
  }
}
