/*
 * Looks up the leave-certificate screen's web view and progress bar in the activity's view tree
 * and stores them in its fields, then clears both fields again on unbind.
 */
package com.cyvetix.th.staff.activity.pc;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ViewLeaveCertificateActivity_ViewBinding implements Unbinder {
  private ViewLeaveCertificateActivity target;

  public ViewLeaveCertificateActivity_ViewBinding(ViewLeaveCertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewLeaveCertificateActivity_ViewBinding(ViewLeaveCertificateActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewLeaveCertificateActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.progressBar = null;
  }
}
