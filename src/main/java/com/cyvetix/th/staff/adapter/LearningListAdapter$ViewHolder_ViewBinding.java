/*
 * Binds the five view fields of a LearningListAdapter.ViewHolder to the views inside one card and
 * clears them again. The constructor resolves each field by its resource id under the given source
 * view, and unbind reverses that. A binding can be cleared only once.
 */
package com.cyvetix.th.staff.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class LearningListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LearningListAdapter.ViewHolder target;

  public LearningListAdapter$ViewHolder_ViewBinding(LearningListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is absent under source or the
    // view is not of the requested class.
    target.txtLearningType = Utils.findRequiredViewAsType(source, R.id.txtLearningType, "field 'txtLearningType'", TextView.class);
    target.layoutList = Utils.findRequiredViewAsType(source, R.id.layoutList, "field 'layoutList'", LinearLayout.class);
    target.imgFilepic = Utils.findRequiredViewAsType(source, R.id.imgFilepic, "field 'imgFilepic'", ImageView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", TextView.class);
    target.txtDateCreate = Utils.findRequiredViewAsType(source, R.id.txtDateCreate, "field 'txtDateCreate'", TextView.class);
  }

  @Override
  public void unbind() {
    LearningListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so a second unbind call fails at the
    // check above.
    this.target = null;

    target.txtLearningType = null;
    target.layoutList = null;
    target.imgFilepic = null;
    target.txtCode = null;
    target.txtDateCreate = null;
  }
}
