/*
 * Binds the title text and the clickable container of a LearningGroupAdapter row to its holder by
 * id, failing at once if either view is missing or of another class. Unbind clears the target
 * before nulling both fields, so it works only once.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class LearningGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LearningGroupAdapter.ViewHolder target;

  public LearningGroupAdapter$ViewHolder_ViewBinding(LearningGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtLearningType = Utils.findRequiredViewAsType(source, R.id.txtLearningType, "field 'txtLearningType'", TextView.class);
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layoutList, "field 'layoutList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LearningGroupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLearningType = null;
    target.layoutList = null;
  }
}
