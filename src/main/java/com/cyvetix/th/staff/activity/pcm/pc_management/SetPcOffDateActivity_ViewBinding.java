/*
 * Finds the search box and the list view by id in the activity's layout and writes them into the
 * activity's fields; unbind clears them and throws if it is called a second time.
 */
package com.cyvetix.th.staff.activity.pcm.pc_management;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class SetPcOffDateActivity_ViewBinding implements Unbinder {
  private SetPcOffDateActivity target;

  public SetPcOffDateActivity_ViewBinding(SetPcOffDateActivity target) {
    // Uses the decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SetPcOffDateActivity_ViewBinding(SetPcOffDateActivity target, View source) {
    this.target = target;

    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.recyclerPcList = Utils.findRequiredViewAsType(source, R.id.recycler_pc_list, "field 'recyclerPcList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SetPcOffDateActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.recyclerPcList = null;
  }
}
