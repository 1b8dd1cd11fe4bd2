/*
 * Connects the attach screen's layout to its activity. It looks up each view by id, stores it in
 * the matching field of the activity, and routes clicks on both buttons to onViewClicked through
 * debouncing listeners. The two button views are also kept here so that unbind can detach their
 * listeners after clearing the activity's fields. The target field doubles as a flag: once it is
 * null, the bindings count as released.
 */
package com.cyvetix.th.staff.activity.pcm.eleven_star;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ElevenStarAttachActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings were already cleared.
   */
  private ElevenStarAttachActivity target;

  /**
   * The button views are held here so unbind can remove their click listeners.
   */
  private View btnSubmitView;
  private View btnOpenUrlView;

  public ElevenStarAttachActivity_ViewBinding(ElevenStarAttachActivity target) {
    // Uses the window's decor view as the search root, which covers the whole content layout of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ElevenStarAttachActivity_ViewBinding(final ElevenStarAttachActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout mismatch shows up at bind time.
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar, "field 'customToolbar'", Toolbar.class);
    target.txtUrl = Utils.findRequiredViewAsType(source, R.id.txtUrl, "field 'txtUrl'", TextView.class);
    target.edtUrl = Utils.findRequiredViewAsType(source, R.id.edtUrl, "field 'edtUrl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    btnSubmitView = view;
    // The debouncing listener ignores further taps that arrive before the current one is handled,
    // so a quick double tap on Submit opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOpenUrl, "field 'btnOpenUrl' and method 'onViewClicked'");
    target.btnOpenUrl = Utils.castView(view, R.id.btnOpenUrl, "field 'btnOpenUrl'", FancyButton.class);
    btnOpenUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElevenStarAttachActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.txtUrl = null;
    target.edtUrl = null;
    target.btnSubmit = null;
    target.btnOpenUrl = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnOpenUrlView.setOnClickListener(null);
    btnOpenUrlView = null;
  }
}
