/*
 * Connects ShopVisitViewActivity's fields to views in its layout and routes its three action
 * buttons to onViewClicked. The constructor looks up every id in the given root view, throwing a
 * descriptive exception if one is missing or has the wrong type. It also wraps each button's click
 * in a debouncing listener. unbind reverses this by clearing each field and each click listener,
 * and it may run only once.
 */
package com.cyvetix.th.staff.activity.sales;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ShopVisitViewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ShopVisitViewActivity target;

  /**
   * The three button views are kept apart from the target's fields so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View viewSubmit;

  private View viewDelete;

  private View viewReject;

  @UiThread
  public ShopVisitViewActivity_ViewBinding(ShopVisitViewActivity target) {
    // Roots every lookup at the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopVisitViewActivity_ViewBinding(final ShopVisitViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException whose message includes the quoted
    // field description when the id is absent or the view has another type.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.customToolbar, "field 'customToolbar'", Toolbar.class);
    target.txtMainList = Utils.findRequiredViewAsType(source, R.id.txtMainList, "field 'txtMainList'", TextView.class);
    target.rcvProduct = Utils.findRequiredViewAsType(source, R.id.rcv_product, "field 'rcvProduct'", RecyclerView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    // Finding and casting are separate steps so the raw View can be kept in viewSubmit for
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", FancyButton.class);
    viewSubmit = view;
    // DebouncingOnClickListener drops further clicks, on this or any other debounced view, until
    // the main thread has handled the first one. This stops a fast double tap from opening two
    // confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view's id picks the branch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", FancyButton.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtApprove = Utils.findRequiredViewAsType(source, R.id.txtApprove, "field 'txtApprove'", TextView.class);
    target.txtStorename = Utils.findRequiredViewAsType(source, R.id.txtStorename, "field 'txtStorename'", TextView.class);
    target.txtMenu1 = Utils.findRequiredViewAsType(source, R.id.txtMenu1, "field 'txtMenu1'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.txtMenu2 = Utils.findRequiredViewAsType(source, R.id.txtMenu2, "field 'txtMenu2'", TextView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv6'", ImageView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv_7, "field 'iv7'", ImageView.class);
    target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv_8, "field 'iv8'", ImageView.class);
    target.iv9 = Utils.findRequiredViewAsType(source, R.id.iv_9, "field 'iv9'", ImageView.class);
    target.linear79 = Utils.findRequiredViewAsType(source, R.id.linear_7_9, "field 'linear79'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnReject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = Utils.castView(view, R.id.btnReject, "field 'btnReject'", FancyButton.class);
    viewReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearSubmit = Utils.findRequiredViewAsType(source, R.id.linear_submit, "field 'linearSubmit'", LinearLayout.class);
    target.linearReject = Utils.findRequiredViewAsType(source, R.id.linear_reject, "field 'linearReject'", LinearLayout.class);
    target.linearDelete = Utils.findRequiredViewAsType(source, R.id.linear_delete, "field 'linearDelete'", LinearLayout.class);
    target.linear6 = Utils.findRequiredViewAsType(source, R.id.linear6, "field 'linear6'", LinearLayout.class);
    target.linear7 = Utils.findRequiredViewAsType(source, R.id.linear7, "field 'linear7'", LinearLayout.class);
    target.linear8 = Utils.findRequiredViewAsType(source, R.id.linear8, "field 'linear8'", LinearLayout.class);
    target.linear9 = Utils.findRequiredViewAsType(source, R.id.linear9, "field 'linear9'", LinearLayout.class);
    target.remarkReject = Utils.findRequiredViewAsType(source, R.id.remarkReject, "field 'remarkReject'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopVisitViewActivity target = this.target;
    // A second call throws instead of silently passing over already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer refers to the activity.
    this.target = null;

    target.txtDate = null;
    target.customToolbar = null;
    target.txtMainList = null;
    target.rcvProduct = null;
    target.remark = null;
    target.btnSubmit = null;
    target.btnDelete = null;
    target.txtApprove = null;
    target.txtStorename = null;
    target.txtMenu1 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.txtMenu2 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.iv7 = null;
    target.iv8 = null;
    target.iv9 = null;
    target.linear79 = null;
    target.btnReject = null;
    target.linearSubmit = null;
    target.linearReject = null;
    target.linearDelete = null;
    target.linear6 = null;
    target.linear7 = null;
    target.linear8 = null;
    target.linear9 = null;
    target.remarkReject = null;

    // The listeners capture target, so removing them stops the button views from keeping the
    // activity reachable.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewReject.setOnClickListener(null);
    viewReject = null;
  }
}
