/*
 * Wires ElevenStarAddPromoterActivity to its layout. Eight annotated fields are looked up and
 * cast, and the two buttons get click listeners that forward to onViewClicked. The references to
 * the two button views are kept only so that unbind can detach their listeners. unbind clears
 * everything and may run only once.
 */
package com.cyvetix.th.staff.activity.pcm.eleven_star;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ElevenStarAddPromoterActivity_ViewBinding implements Unbinder {
  private ElevenStarAddPromoterActivity target;

  private View btnAddImagesView;

  private View btnSubmitView;

  @UiThread
  public ElevenStarAddPromoterActivity_ViewBinding(ElevenStarAddPromoterActivity target) {
    // Defaults the search root to the window's decor view, which covers all content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElevenStarAddPromoterActivity_ViewBinding(final ElevenStarAddPromoterActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.txtGroupName, "field 'txtGroupName'", TextView.class);
    target.lyPromoterDetail = Utils.findRequiredViewAsType(source, R.id.lyPromoterDetail, "field 'lyPromoterDetail'", LinearLayout.class);
    target.lyNoPromoter = Utils.findRequiredViewAsType(source, R.id.lyNoPromoter, "field 'lyNoPromoter'", LinearLayout.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.edtPromoterName = Utils.findRequiredViewAsType(source, R.id.edtPromoterName, "field 'edtPromoterName'", EditText.class);
    target.edtBuilding = Utils.findRequiredViewAsType(source, R.id.edtBuilding, "field 'edtBuilding'", EditText.class);
    target.edtStoreName = Utils.findRequiredViewAsType(source, R.id.edtStoreName, "field 'edtStoreName'", EditText.class);
    // The button has no field; the quoted text names the method it serves, for use in any error
    // message.
    view = Utils.findRequiredView(source, R.id.btnAddImages, "method 'onViewClicked'");
    btnAddImagesView = view;
    // A DebouncingOnClickListener drops a repeat click that arrives before the first has been
    // handled, so a quick double tap starts one action, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both buttons call the same method, and onViewClicked tells them apart by view.getId().
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    btnSubmitView = view;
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
    ElevenStarAddPromoterActivity target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtGroupName = null;
    target.lyPromoterDetail = null;
    target.lyNoPromoter = null;
    target.imgPhoto = null;
    target.edtPromoterName = null;
    target.edtBuilding = null;
    target.edtStoreName = null;

    // Detaching the listeners releases their hold on the activity through the captured target.
    btnAddImagesView.setOnClickListener(null);
    btnAddImagesView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
