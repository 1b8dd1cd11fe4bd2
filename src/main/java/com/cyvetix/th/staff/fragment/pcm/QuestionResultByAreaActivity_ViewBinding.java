/*
 * Fills the activity's recyclerView and lyNoData fields by id and clears them on unbind. The
 * one-argument constructor, used when binding the activity itself, searches the window's decor
 * view, so setContentView must already have run.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class QuestionResultByAreaActivity_ViewBinding implements Unbinder {
  private QuestionResultByAreaActivity target;

  public QuestionResultByAreaActivity_ViewBinding(QuestionResultByAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionResultByAreaActivity_ViewBinding(QuestionResultByAreaActivity target, View source) {
    this.target = target;

    // Either lookup throws, naming the quoted field, when the id is missing or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QuestionResultByAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lyNoData = null;
  }
}
