/*
 * Connects PcFollowSendActivity to its layout. The constructor looks up the two text views and the
 * image view, stores them in the activity's fields, and routes both button clicks to
 * onViewClicked. unbind reverses this and works only once per binding.
 */
package com.cyvetix.th.staff.activity.pcm.new_pc_follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class PcFollowSendActivity_ViewBinding implements Unbinder {
  private PcFollowSendActivity target;

  private View btnTakePhotoView;
  private View btnSendView;

  @UiThread
  public PcFollowSendActivity_ViewBinding(PcFollowSendActivity target) {
    // The window's decor view is the search root, so the layout must already be set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PcFollowSendActivity_ViewBinding(final PcFollowSendActivity target, View source) {
    this.target = target;

    View view;
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnTakePhoto, "method 'onViewClicked'");
    btnTakePhotoView = view;
    // The debouncing listener handles rapid repeated taps as one, so a double tap does not fire
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onViewClicked'");
    btnSendView = view;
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
    PcFollowSendActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.imgPhoto = null;

    // Removing the listeners stops the buttons from keeping a reference to the activity after
    // unbind.
    btnTakePhotoView.setOnClickListener(null);
    btnTakePhotoView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
