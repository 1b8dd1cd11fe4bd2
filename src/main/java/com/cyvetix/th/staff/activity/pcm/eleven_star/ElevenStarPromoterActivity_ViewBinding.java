/*
 * Connects the promoter screen's lists, empty-state panels, info image and two add buttons to the
 * activity's fields, and sends taps on either button to its single onViewClicked. Each button is
 * looked up once as a plain View, cast into its field and kept in a private field so unbind can
 * detach its listener. unbind nulls the activity's fields and listeners, and it throws if called a
 * second time.
 */
package com.cyvetix.th.staff.activity.pcm.eleven_star;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ElevenStarPromoterActivity_ViewBinding implements Unbinder {
  private ElevenStarPromoterActivity target;

  /**
   * Held separately because unbind clears target.btnAddPromoter before it removes the listeners.
   */
  private View btnAddPromoterClickView;

  private View btnAddFaceBookClickView;

  public ElevenStarPromoterActivity_ViewBinding(ElevenStarPromoterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElevenStarPromoterActivity_ViewBinding(final ElevenStarPromoterActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddPromoter, "field 'btnAddPromoter' and method 'onViewClicked'");
    target.btnAddPromoter = Utils.castView(view, R.id.btnAddPromoter, "field 'btnAddPromoter'", FancyButton.class);
    btnAddPromoterClickView = view;
    // The listener calls the final target parameter, not this.target, so it keeps reaching the
    // activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
    target.imgInfoFb = Utils.findRequiredViewAsType(source, R.id.imgInfoFb, "field 'imgInfoFb'", ImageView.class);
    target.lyNoDataFb = Utils.findRequiredViewAsType(source, R.id.lyNoDataFb, "field 'lyNoDataFb'", RelativeLayout.class);
    // The field name and the layout id differ here, so renaming either one means updating this
    // lookup.
    target.recyclerViewFb = Utils.findRequiredViewAsType(source, R.id.recycler_viewFb, "field 'recyclerViewFb'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddFaceBook, "field 'btnAddFaceBook' and method 'onViewClicked'");
    target.btnAddFaceBook = Utils.castView(view, R.id.btnAddFaceBook, "field 'btnAddFaceBook'", FancyButton.class);
    btnAddFaceBookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElevenStarPromoterActivity target = this.target;
    // A null target means unbind already ran; it is cleared before the fields so a repeat call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnAddPromoter = null;
    target.lyNoData = null;
    target.imgInfoFb = null;
    target.lyNoDataFb = null;
    target.recyclerViewFb = null;
    target.btnAddFaceBook = null;

    // Detaching the listeners releases the anonymous classes' reference to the activity.
    btnAddPromoterClickView.setOnClickListener(null);
    btnAddPromoterClickView = null;
    btnAddFaceBookClickView.setOnClickListener(null);
    btnAddFaceBookClickView = null;
  }
}
