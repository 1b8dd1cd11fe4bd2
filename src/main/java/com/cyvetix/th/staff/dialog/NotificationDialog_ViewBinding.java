/*
 * Connects NotificationDialog's layout to the fragment. The constructor looks up the WebView and
 * progress bar by id into the fragment's fields and routes close-button taps to onClickView
 * through a debouncing listener. unbind reverses this by clearing the fields and the listener, and
 * it may run only once per binding.
 */
package com.cyvetix.th.staff.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class NotificationDialog_ViewBinding implements Unbinder {
  private NotificationDialog target;

  private View btnCloseView;

  @UiThread
  public NotificationDialog_ViewBinding(final NotificationDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so layout
    // mismatches fail at bind time rather than later as nulls.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClickView'");
    btnCloseView = view;
    // The debouncing listener filters rapid repeated taps, so one press leads to one onClickView
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationDialog target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.progressBar = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
