/*
 * Wires the capture button of ElevenStarTakePhotoActivity to its onViewClicked method, and removes
 * that link on unbind. No view fields are assigned; only a click listener is installed, and the
 * button is kept so unbind can detach it.
 */
package com.cyvetix.th.staff.activity.pcm.eleven_star;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ElevenStarTakePhotoActivity_ViewBinding implements Unbinder {
  private ElevenStarTakePhotoActivity target;

  /**
   * Keeps the btnCapture view after construction, so unbind can remove the listener that was set
   * on it.
   */
  private View view2131361913;

  public ElevenStarTakePhotoActivity_ViewBinding(ElevenStarTakePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElevenStarTakePhotoActivity_ViewBinding(final ElevenStarTakePhotoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if btnCapture is missing from the layout; the "method 'onViewClicked'"
    // text is used in that error message.
    view = Utils.findRequiredView(source, R.id.btnCapture, "method 'onViewClicked'");
    view2131361913 = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // is still being handled in the same frame. A fast double tap therefore calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Same one-time guard as the other bindings: clearing target first makes a second unbind
    // throw.
    ElevenStarTakePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the listener before dropping the reference, so the button no longer calls into the
    // activity after unbind.
    view2131361913.setOnClickListener(null);
    view2131361913 = null;
  }
}
