/*
 * Connects BmTakePhotoActivity's three view fields to their layout ids and sends taps on the
 * submit button to onClickSubmit. The constructor looks up each view by id and fails with the
 * quoted field name if a view is missing or has the wrong type. unbind clears the fields and the
 * click listener so the views no longer point to the activity.
 */
package com.cyvetix.th.staff.activity.bm;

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

public class BmTakePhotoActivity_ViewBinding implements Unbinder {
  private BmTakePhotoActivity target;

  private View view2131361913;

  @UiThread
  public BmTakePhotoActivity_ViewBinding(BmTakePhotoActivity target) {
    // The window's decor view is used as the root, so the id lookups search the whole content of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BmTakePhotoActivity_ViewBinding(final BmTakePhotoActivity target, View source) {
    this.target = target;

    View view;
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClickSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    // The button is kept so that unbind can remove its listener later.
    view2131361913 = view;
    // The debouncing listener drops a tap that arrives right after another one, so quick double
    // taps call onClickSubmit once.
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
    BmTakePhotoActivity target = this.target;
    // Binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStore = null;
    target.imgPhoto = null;
    target.btnSubmit = null;

    view2131361913.setOnClickListener(null);
    view2131361913 = null;
  }
}
