/*
 * Binds and clears the two view fields of a LearningMainTypeAdapter.ViewHolder, the title text and
 * the clickable row layout. The constructor finds each one by id under the source view and throws
 * if one is missing or has another class. unbind nulls both fields and throws if called a second
 * time.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class LearningMainTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LearningMainTypeAdapter.ViewHolder target;

  public LearningMainTypeAdapter$ViewHolder_ViewBinding(LearningMainTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtLearningType = Utils.findRequiredViewAsType(source, R.id.txtLearningType, "field 'txtLearningType'", TextView.class);
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layoutList, "field 'layoutList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LearningMainTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLearningType = null;
    target.layoutList = null;
  }
}
