/*
 * Binds a PcSendDetailActivity to its layout. The constructor looks up five views in the given
 * root and stores them in the activity's fields. It then wires the btnSubmit view to the
 * activity's onClick through a debouncing listener, keeping that view in view7f0a0079 so unbind
 * can detach it. unbind clears every bound field and the listener, and a second call throws.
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

public class PcSendDetailActivity_ViewBinding implements Unbinder {
  private PcSendDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View view7f0a0079;

  @UiThread
  public PcSendDetailActivity_ViewBinding(PcSendDetailActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PcSendDetailActivity_ViewBinding(final PcSendDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is absent or the view has
    // another type, instead of leaving the field null.
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.txtShop = Utils.findRequiredViewAsType(source, R.id.txtShop, "field 'txtShop'", TextView.class);
    target.txtStaff = Utils.findRequiredViewAsType(source, R.id.txtStaff, "field 'txtStaff'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    view7f0a0079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PcSendDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.txtShop = null;
    target.txtStaff = null;
    target.txtName = null;
    target.txtDate = null;

    // Detaching the listener stops a late click from reaching the released activity.
    view7f0a0079.setOnClickListener(null);
    view7f0a0079 = null;
  }
}
