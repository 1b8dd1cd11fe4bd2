/*
 * Generated ButterKnife binder that assigns the staff name text and photo view to the activity's
 * fields and sends clicks on the take-photo and send buttons to onViewClicked. unbind clears those
 * fields and removes both listeners.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CheckListTakePhotoActivity_ViewBinding implements Unbinder {
  private CheckListTakePhotoActivity target;
  /**
   * Kept only so unbind can detach the click listeners from these buttons.
   */
  private View viewBtnTakePhoto;
  private View viewBtnSend;

  public CheckListTakePhotoActivity_ViewBinding(CheckListTakePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckListTakePhotoActivity_ViewBinding(final CheckListTakePhotoActivity target, View source) {
    this.target = target;

    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnTakePhoto, "method 'onViewClicked'");
    viewBtnTakePhoto = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a double
    // tap does not open the camera or the confirm dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onViewClicked'");
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckListTakePhotoActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffName = null;
    target.imgPhoto = null;

    // Removing the listeners stops the buttons from holding anonymous classes that still reference
    // the activity.
    viewBtnTakePhoto.setOnClickListener(null);
    viewBtnTakePhoto = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
  }
}
