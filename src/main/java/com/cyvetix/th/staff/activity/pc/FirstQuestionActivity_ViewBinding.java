/*
 * Connects FirstQuestionActivity's annotated view fields to the views in its layout by id, and
 * sends clicks on btnSubmit, txtAnsweredIncorrectly and btnNewTest to its onViewClicked. Binding
 * happens in the constructor, and unbind reverses it by clearing the fields and removing the click
 * listeners.
 */
package com.cyvetix.th.staff.activity.pc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class FirstQuestionActivity_ViewBinding implements Unbinder {
  private FirstQuestionActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View btnSubmitView;
  private View txtAnsweredIncorrectlyView;
  private View btnNewTestView;

  @UiThread
  public FirstQuestionActivity_ViewBinding(FirstQuestionActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstQuestionActivity_ViewBinding(final FirstQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txtMsg, "field 'txtMsg'", TextView.class);
    // findRequiredView fails with an exception naming the field when the id is absent, and
    // castView does the same when the view has another type.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    btnSubmitView = view;
    // The debouncing listener drops a click that follows another one too quickly, so a double tap
    // does not start PcQuestionActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txtScore, "field 'txtScore'", TextView.class);
    target.spnPcmName = Utils.findRequiredViewAsType(source, R.id.spnPcmName, "field 'spnPcmName'", Spinner.class);
    target.lyListPcm = Utils.findRequiredViewAsType(source, R.id.lyListPcm, "field 'lyListPcm'", LinearLayout.class);
    target.txtTopic = Utils.findRequiredViewAsType(source, R.id.txtTopic, "field 'txtTopic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtAnsweredIncorrectly, "field 'txtAnsweredIncorrectly' and method 'onViewClicked'");
    target.txtAnsweredIncorrectly = Utils.castView(view, R.id.txtAnsweredIncorrectly, "field 'txtAnsweredIncorrectly'", TextView.class);
    txtAnsweredIncorrectlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNewTest, "field 'btnNewTest' and method 'onViewClicked'");
    target.btnNewTest = Utils.castView(view, R.id.btnNewTest, "field 'btnNewTest'", FancyButton.class);
    btnNewTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstQuestionActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtMsg = null;
    target.btnSubmit = null;
    target.txtScore = null;
    target.spnPcmName = null;
    target.lyListPcm = null;
    target.txtTopic = null;
    target.txtAnsweredIncorrectly = null;
    target.btnNewTest = null;

    // The listeners hold the target, so they are removed here along with the stored views.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    txtAnsweredIncorrectlyView.setOnClickListener(null);
    txtAnsweredIncorrectlyView = null;
    btnNewTestView.setOnClickListener(null);
    btnNewTestView = null;
  }
}
