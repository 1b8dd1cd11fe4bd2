/*
 * The constructor binds one RecyclerView by id recyclerView; unbind nulls it and drops the
 * binder's reference to the fragment. The id must exist as a RecyclerView, or the constructor
 * throws.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

/**
 * Binds the menu list of SubMenuQuestionFragment and releases it again in unbind().
 */
public class SubMenuQuestionFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a repeated unbind sees this and throws.
   */
  private SubMenuQuestionFragment target;

  public SubMenuQuestionFragment_ViewBinding(SubMenuQuestionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubMenuQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
