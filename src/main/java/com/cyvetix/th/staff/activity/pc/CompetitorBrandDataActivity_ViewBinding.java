/*
 * Assigns CompetitorBrandDataActivity's submit button, store and brand labels, list and quantity
 * field from its layout, and routes taps. Submit calls the no-argument onViewClicked, while
 * decrease and increase both call onViewQty with the tapped view so it can switch on id. The three
 * clickable views are kept here only so unbind can clear their listeners; unbind nulls the
 * activity's fields and throws if called a second time.
 */
package com.cyvetix.th.staff.activity.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class CompetitorBrandDataActivity_ViewBinding implements Unbinder {
  private CompetitorBrandDataActivity target;

  /**
   * Submit button, held so unbind can remove its listener.
   */
  private View view2131361913;

  /**
   * Decrease control; the activity has no field for it, so this is the only reference.
   */
  private View view2131361973;

  /**
   * Increase control, held the same way.
   */
  private View view2131362144;

  public CompetitorBrandDataActivity_ViewBinding(CompetitorBrandDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompetitorBrandDataActivity_ViewBinding(final CompetitorBrandDataActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    view2131361913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtBrand = Utils.findRequiredViewAsType(source, R.id.txtBrand, "field 'txtBrand'", TextView.class);
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);
    // No cast is needed since this control is only given a listener and never stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.decrease, "method 'onViewQty'");
    view2131361973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewQty(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.increase, "method 'onViewQty'");
    view2131362144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewQty(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompetitorBrandDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.btnSubmit = null;
    target.txtStore = null;
    target.recyclerView = null;
    target.txtBrand = null;
    target.edtNumber = null;

    // Detaching all three listeners releases the anonymous classes' hold on the activity.
    view2131361913.setOnClickListener(null);
    view2131361913 = null;
    view2131361973.setOnClickListener(null);
    view2131361973 = null;
    view2131362144.setOnClickListener(null);
    view2131362144 = null;
  }
}
