/*
 * Binds the take-photo screen's views to the activity's fields with Butter Knife, and sends
 * submit-button clicks to onClickSubmit through a debouncing listener. unbind undoes all of it.
 * The one-argument constructor looks views up under the window's decor view, while the
 * two-argument form accepts any root view. unbind works once; a second call throws because target
 * is already null.
 */
package com.cyvetix.th.staff.activity.sales;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class SalesTakePhotoActivity_ViewBinding implements Unbinder {
  private SalesTakePhotoActivity target;

  /**
   * Holds the submit button so unbind can detach its listener after the activity's btnSubmit field
   * has been nulled.
   */
  private View view2131361913;

  public SalesTakePhotoActivity_ViewBinding(SalesTakePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesTakePhotoActivity_ViewBinding(final SalesTakePhotoActivity target, View source) {
    this.target = target;

    View view;
    target.lyStoreName = Utils.findRequiredViewAsType(source, R.id.lyStoreName, "field 'lyStoreName'", LinearLayout.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    // If the id is missing, findRequiredView throws, and its message names both the field and the
    // click method that needed the view.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClickSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    view2131361913 = view;
    // The debouncing listener drops further clicks that arrive before the first one has been
    // handled, so onClickSubmit does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    SalesTakePhotoActivity target = this.target;
    // Clearing target first makes the null check trip on any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyStoreName = null;
    target.txtStore = null;
    target.imgPhoto = null;
    target.btnSubmit = null;

    view2131361913.setOnClickListener(null);
    view2131361913 = null;
  }
}
