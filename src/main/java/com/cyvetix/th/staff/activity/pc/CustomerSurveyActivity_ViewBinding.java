/*
 * Binds the survey screen's single WebView to CustomerSurveyActivity.webview and clears it on
 * unbind, which throws if the bindings were already cleared.
 */
package com.cyvetix.th.staff.activity.pc;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CustomerSurveyActivity_ViewBinding implements Unbinder {
  private CustomerSurveyActivity target;

  public CustomerSurveyActivity_ViewBinding(CustomerSurveyActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerSurveyActivity_ViewBinding(CustomerSurveyActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    CustomerSurveyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
