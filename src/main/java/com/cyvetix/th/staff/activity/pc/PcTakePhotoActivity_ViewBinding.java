/*
 * Binds PcTakePhotoActivity to its layout. txtStore and imgPhoto are found by id in the root view.
 * The btnSubmit view is both stored in the activity as a FancyButton and given a debouncing
 * listener that calls onClickSubmit. unbind clears these three fields and the listener, and throws
 * if the bindings were already cleared.
 */
package com.cyvetix.th.staff.activity.pc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class PcTakePhotoActivity_ViewBinding implements Unbinder {
  private PcTakePhotoActivity target;

  private View view7f0a0079;

  @UiThread
  public PcTakePhotoActivity_ViewBinding(PcTakePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PcTakePhotoActivity_ViewBinding(final PcTakePhotoActivity target, View source) {
    this.target = target;

    View view;
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a FancyButton.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClickSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    view7f0a0079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PcTakePhotoActivity target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStore = null;
    target.imgPhoto = null;
    target.btnSubmit = null;

    // Removing the listener keeps a late click from calling the released activity.
    view7f0a0079.setOnClickListener(null);
    view7f0a0079 = null;
  }
}
