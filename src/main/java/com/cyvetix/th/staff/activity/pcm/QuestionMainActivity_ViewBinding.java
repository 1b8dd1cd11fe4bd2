/*
 * Finds QuestionMainActivity's three views by id under the given root and assigns them to its
 * fields, failing at bind time when any is missing or of another type. unbind clears the fields
 * and throws if it is called a second time. No click listeners are set.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class QuestionMainActivity_ViewBinding implements Unbinder {
  private QuestionMainActivity target;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView.
   */
  @UiThread
  public QuestionMainActivity_ViewBinding(QuestionMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionMainActivity_ViewBinding(QuestionMainActivity target, View source) {
    this.target = target;

    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
    target.recyclerQuestions = Utils.findRequiredViewAsType(source, R.id.recycler_questions, "field 'recyclerQuestions'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionMainActivity target = this.target;
    // target is nulled just below, which is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyNoData = null;
    target.recyclerQuestions = null;
    target.swifeRefresh = null;
  }
}
