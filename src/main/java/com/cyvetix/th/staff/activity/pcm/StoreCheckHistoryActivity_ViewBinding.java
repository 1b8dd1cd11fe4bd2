/*
 * Connects StoreCheckHistoryActivity's four annotated view fields to their layout ids and releases
 * them again. Construction looks each id up under the given root, which by default is the window's
 * decor view, and fails if a view is missing or has the wrong type. unbind clears every field.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class StoreCheckHistoryActivity_ViewBinding implements Unbinder {
  private StoreCheckHistoryActivity target;

  public StoreCheckHistoryActivity_ViewBinding(StoreCheckHistoryActivity target) {
    // The decor view only holds these views after setContentView, so binding must come after it.
    this(target, target.getWindow().getDecorView());
  }

  public StoreCheckHistoryActivity_ViewBinding(StoreCheckHistoryActivity target, View source) {
    this.target = target;

    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
    target.spnTopic = Utils.findRequiredViewAsType(source, R.id.spnTopic, "field 'spnTopic'", Spinner.class);
  }

  @Override
  public void unbind() {
    StoreCheckHistoryActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.recyclerView = null;
    target.lyNoData = null;
    target.spnTopic = null;
  }
}
