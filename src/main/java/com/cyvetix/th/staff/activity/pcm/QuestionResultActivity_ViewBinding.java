/*
 * Connects QuestionResultActivity to its layout. The constructor looks up txtTopic and lyArea in
 * the given root, which is the window's decor view by default, and attaches a debounced click
 * listener on lySelectTopic that forwards to onViewClicked. A missing id or a wrong view type
 * throws with the field name in the message. unbind clears the fields and the listener, and a
 * second call throws because target is already null.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class QuestionResultActivity_ViewBinding implements Unbinder {
  private QuestionResultActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View lySelectTopicView;

  public QuestionResultActivity_ViewBinding(QuestionResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionResultActivity_ViewBinding(final QuestionResultActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopic = Utils.findRequiredViewAsType(source, R.id.txtTopic, "field 'txtTopic'", TextView.class);
    target.lyArea = Utils.findRequiredViewAsType(source, R.id.lyArea, "field 'lyArea'", TableLayout.class);
    view = Utils.findRequiredView(source, R.id.lySelectTopic, "method 'onViewClicked'");
    lySelectTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopic = null;
    target.lyArea = null;

    lySelectTopicView.setOnClickListener(null);
    lySelectTopicView = null;
  }
}
