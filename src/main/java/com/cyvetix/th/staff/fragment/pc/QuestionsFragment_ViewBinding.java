/*
 * Wires a QuestionsFragment to its inflated layout through ButterKnife: the constructor finds the
 * questions RecyclerView and the no-data RelativeLayout in the source view and assigns them to the
 * fragment's fields, and unbind nulls both fields again.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class QuestionsFragment_ViewBinding implements Unbinder {
  private QuestionsFragment target;

  public QuestionsFragment_ViewBinding(QuestionsFragment target, View source) {
    this.target = target;

    target.recyclerQuestions = Utils.findRequiredViewAsType(source, R.id.recycler_questions, "field 'recyclerQuestions'", RecyclerView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QuestionsFragment target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerQuestions = null;
    target.lyNoData = null;
  }
}
