/*
 * Connects a SubMenuAdapter row holder's title and clickable layout fields to the views inside one
 * inflated row, and clears both fields on unbind.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class SubMenuQuestionFragment$SubMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubMenuQuestionFragment.SubMenuAdapter.ViewHolder target;

  @UiThread
  public SubMenuQuestionFragment$SubMenuAdapter$ViewHolder_ViewBinding(
      SubMenuQuestionFragment.SubMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife throws naming the field when the row layout lacks this id or holds another view
    // type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.lyList = Utils.findRequiredViewAsType(source, R.id.lyList, "field 'lyList'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SubMenuQuestionFragment.SubMenuAdapter.ViewHolder target = this.target;
    // Clearing target first makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.lyList = null;
  }
}
