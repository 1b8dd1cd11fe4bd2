/*
 * Binds PcQuestionActivity's view fields by id and routes clicks on the next, send and previous
 * buttons to its onViewClicked. The constructor must run after the layout is set, because each
 * lookup is required. unbind clears the fields and the click listeners and may be called only
 * once.
 */
package com.cyvetix.th.staff.activity.pc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class PcQuestionActivity_ViewBinding implements Unbinder {

  private PcQuestionActivity target;

  private View nextquizView;
  private View sendquizView;
  private View previousquizView;

  public PcQuestionActivity_ViewBinding(PcQuestionActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public PcQuestionActivity_ViewBinding(final PcQuestionActivity target, View source) {

    this.target = target;

    // A required lookup throws if no view with that id exists or it is not of the given type.
    target.imgEmp = Utils.findRequiredViewAsType(source, R.id.imgEmp, "field 'imgEmp'", ImageView.class);
    target.quizQuestion = Utils.findRequiredViewAsType(source, R.id.quiz_question, "field 'quizQuestion'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.lyLoading = Utils.findRequiredViewAsType(source, R.id.ly_loading, "field 'lyLoading'", LinearLayout.class);

    View view;
    view = Utils.findRequiredView(source, R.id.nextquiz, "field 'nextquiz' and method 'onViewClicked'");
    target.nextquiz = Utils.castView(view, R.id.nextquiz, "field 'nextquiz'", FancyButton.class);
    // The button view is kept so unbind can remove its listener.
    nextquizView = view;
    // The debouncing listener drops clicks that come too close together, which keeps a fast double
    // tap from running nextQuiz twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.sendquiz, "field 'sendquiz' and method 'onViewClicked'");
    target.sendquiz = Utils.castView(view, R.id.sendquiz, "field 'sendquiz'", FancyButton.class);
    sendquizView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.previousquiz, "field 'previousquiz' and method 'onViewClicked'");
    target.previousquiz = Utils.castView(view, R.id.previousquiz, "field 'previousquiz'", FancyButton.class);
    previousquizView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    target.lyChoice = Utils.findRequiredViewAsType(source, R.id.ly_choice, "field 'lyChoice'", LinearLayout.class);
    target.lyneare = Utils.findRequiredViewAsType(source, R.id.lyneare, "field 'lyneare'", LinearLayout.class);
  }

  @Override
  public void unbind() {

    PcQuestionActivity target = this.target;
    if (target == null) {
      // A second unbind finds target null and throws.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgEmp = null;
    target.quizQuestion = null;
    target.radioGroup = null;
    target.lyLoading = null;
    target.nextquiz = null;
    target.sendquiz = null;
    target.previousquiz = null;
    target.lyChoice = null;
    target.lyneare = null;

    // Removes the listeners, which hold a reference to the activity.
    nextquizView.setOnClickListener(null);
    nextquizView = null;
    sendquizView.setOnClickListener(null);
    sendquizView = null;
    previousquizView.setOnClickListener(null);
    previousquizView = null;
  }
}
