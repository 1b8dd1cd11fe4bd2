/*
 * Connects AccStockFragment's annotated fields to the views in the inflated layout and routes the
 * send button's clicks to onViewClicked. The constructor does all lookups and wiring in one pass.
 * unbind reverses each step and may run only once per binding.
 */
package com.cyvetix.th.staff.fragment.bm;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class AccStockFragment_ViewBinding implements Unbinder {
  private AccStockFragment target;

  private View btnSendToServerView;

  @UiThread
  public AccStockFragment_ViewBinding(final AccStockFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    // The button is looked up as a plain View first and kept in btnSendToServerView, so unbind can
    // remove its listener later.
    view = Utils.findRequiredView(source, R.id.btnSendToServer, "field 'btnSendToServer' and method 'onViewClicked'");
    target.btnSendToServer = Utils.castView(view, R.id.btnSendToServer, "field 'btnSendToServer'", FancyButton.class);
    btnSendToServerView = view;
    // DebouncingOnClickListener filters repeated clicks arriving in quick succession, so one tap
    // sends onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AccStockFragment target = this.target;
    // Clearing target before the field resets makes a second unbind hit this guard and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lyNoData = null;
    target.txtStore = null;
    target.txtTotal = null;
    target.btnSendToServer = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // listener.
    btnSendToServerView.setOnClickListener(null);
    btnSendToServerView = null;
  }
}
