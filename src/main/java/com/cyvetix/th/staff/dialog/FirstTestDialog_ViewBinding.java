/*
 * Butter Knife binding for FirstTestDialog. The constructor fills the title, loading, content,
 * question, radio group, next button and success panel fields from the inflated layout, and sends
 * taps on the next button to onViewClicked. unbind, called from the dialog's onDestroyView, nulls
 * those fields and detaches that click listener.
 */
package com.cyvetix.th.staff.dialog;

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

public class FirstTestDialog_ViewBinding implements Unbinder {
  private FirstTestDialog target;

  private View nextquizView;

  @UiThread
  public FirstTestDialog_ViewBinding(final FirstTestDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the layout lacks the id or the view has
    // another type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.lyLoading = Utils.findRequiredViewAsType(source, R.id.ly_loading, "field 'lyLoading'", LinearLayout.class);
    target.lyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'lyContent'", LinearLayout.class);
    target.quizQuestion = Utils.findRequiredViewAsType(source, R.id.quiz_question, "field 'quizQuestion'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The next button is looked up once and serves both as the typed field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.nextquiz, "field 'nextquiz' and method 'onViewClicked'");
    target.nextquiz = Utils.castView(view, R.id.nextquiz, "field 'nextquiz'", FancyButton.class);
    nextquizView = view;
    // Debounced, so a click arriving right after another is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lySucceed = Utils.findRequiredViewAsType(source, R.id.ly_succeed, "field 'lySucceed'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstTestDialog target = this.target;
    // Refuses a second unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.lyLoading = null;
    target.lyContent = null;
    target.quizQuestion = null;
    target.radioGroup = null;
    target.nextquiz = null;
    target.lySucceed = null;

    // The saved view lets the listener be removed even though the field is already null.
    nextquizView.setOnClickListener(null);
    nextquizView = null;
  }
}
