/*
 * Connects QuestionActivity's view fields to its layout and routes button clicks. The constructor
 * finds each required view by id, casts it to the field's type and stores it on the activity, and
 * it gives the three buttons listeners that forward to onViewClicked. unbind reverses this by
 * clearing the fields and listeners, and it can run only once.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View nextquizView;
  private View sendquizView;
  private View previousquizView;

  /**
   * Searches the window's decor view, so it must run after setContentView, which onCreate calls
   * before ButterKnife.bind.
   */
  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // wrong layout fails at bind time instead of at first use.
    target.quizQuestion = Utils.findRequiredViewAsType(source, R.id.quiz_question, "field 'quizQuestion'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.lyLoading = Utils.findRequiredViewAsType(source, R.id.ly_loading, "field 'lyLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.nextquiz, "field 'nextquiz' and method 'onViewClicked'");
    target.nextquiz = Utils.castView(view, R.id.nextquiz, "field 'nextquiz'", FancyButton.class);
    nextquizView = view;
    // DebouncingOnClickListener ignores repeated clicks until it re-enables itself on the main
    // thread, so a quick double tap on Next does not advance twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendquiz, "field 'sendquiz' and method 'onViewClicked'");
    target.sendquiz = Utils.castView(view, R.id.sendquiz, "field 'sendquiz'", FancyButton.class);
    sendquizView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.previousquiz, "field 'previousquiz' and method 'onViewClicked'");
    target.previousquiz = Utils.castView(view, R.id.previousquiz, "field 'previousquiz'", FancyButton.class);
    previousquizView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyChoice = Utils.findRequiredViewAsType(source, R.id.ly_choice, "field 'lyChoice'", LinearLayout.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    // Because target is nulled just below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quizQuestion = null;
    target.radioGroup = null;
    target.lyLoading = null;
    target.nextquiz = null;
    target.sendquiz = null;
    target.previousquiz = null;
    target.lyChoice = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;

    // The listeners are removed as well, because they reach the activity through target.
    nextquizView.setOnClickListener(null);
    nextquizView = null;
    sendquizView.setOnClickListener(null);
    sendquizView = null;
    previousquizView.setOnClickListener(null);
    previousquizView = null;
  }
}
