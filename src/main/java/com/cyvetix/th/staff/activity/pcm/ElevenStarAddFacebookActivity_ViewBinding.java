/*
 * Connects the annotated fields of ElevenStarAddFacebookActivity to views in its layout and sends
 * clicks on the submit button to onViewClicked. The constructor looks up each view by id and casts
 * it to the field's type. unbind reverses this by clearing the fields and the click listener,
 * after which the binding cannot be used again.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ElevenStarAddFacebookActivity_ViewBinding implements Unbinder {
  private ElevenStarAddFacebookActivity target;

  /**
   * Keeps the submit button so that unbind can remove its click listener.
   */
  private View view2131361913;

  public ElevenStarAddFacebookActivity_ViewBinding(ElevenStarAddFacebookActivity target) {
    // With only an activity given, the window's decor view is the root searched for ids, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ElevenStarAddFacebookActivity_ViewBinding(final ElevenStarAddFacebookActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtUrl = Utils.findRequiredViewAsType(source, R.id.txtUrl, "field 'txtUrl'", TextView.class);
    target.edtUrl = Utils.findRequiredViewAsType(source, R.id.edtUrl, "field 'edtUrl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    view2131361913 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap cannot open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.btnOpenUrl = Utils.findRequiredViewAsType(source, R.id.btnOpenUrl, "field 'btnOpenUrl'", FancyButton.class);
  }

  @Override
  public void unbind() {
    ElevenStarAddFacebookActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUrl = null;
    target.edtUrl = null;
    target.btnSubmit = null;
    target.btnOpenUrl = null;

    view2131361913.setOnClickListener(null);
    view2131361913 = null;
  }
}
