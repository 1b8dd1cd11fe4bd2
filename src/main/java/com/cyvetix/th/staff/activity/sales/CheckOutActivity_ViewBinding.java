/*
 * Binds CheckOutActivity's RecyclerView and toolbar fields by id and routes OK button taps to
 * onViewClicked. unbind clears those fields and the listener, and it may run only once.
 */
package com.cyvetix.th.staff.activity.sales;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CheckOutActivity_ViewBinding implements Unbinder {
  private CheckOutActivity target;

  private View viewClicked;

  public CheckOutActivity_ViewBinding(CheckOutActivity target) {
    // Searches the whole window when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  public CheckOutActivity_ViewBinding(final CheckOutActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewClicked = view;
    // Debounced so a burst of taps opens CheckOut2Activity once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckOutActivity target = this.target;
    // Guards against unbinding twice, which would otherwise clear fields on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;

    // Removing the listener stops the button from calling into the released activity.
    viewClicked.setOnClickListener(null);
    viewClicked = null;
  }
}
