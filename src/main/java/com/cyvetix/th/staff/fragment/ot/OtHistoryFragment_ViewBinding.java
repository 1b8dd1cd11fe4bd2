/*
 * Connects an OtHistoryFragment to the views of its inflated layout. The constructor looks up nine
 * required views by id and stores them in the fragment's fields. It also wires the date-picker row
 * so its clicks reach the fragment's onViewClicked. unbind reverses this: it nulls every field it
 * set and detaches the click listener, so the fragment keeps no views once its view is gone. The
 * constructor must run before the fragment touches these fields, and unbind may run only once per
 * instance.
 */
package com.cyvetix.th.staff.fragment.ot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class OtHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the same fragment; it is set to null there, which is how a second
   * unbind call is detected.
   */
  private OtHistoryFragment target;

  /**
   * Kept only so unbind can remove the click listener installed below.
   */
  private View lyDatePicker;

  @UiThread
  public OtHistoryFragment_ViewBinding(final OtHistoryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtCountCheckOut = Utils.findRequiredViewAsType(source, R.id.txtCountCheckOut, "field 'txtCountCheckOut'", TextView.class);
    target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
    target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
    target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lyDatePicker, "method 'onViewClicked'");
    lyDatePicker = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtHistoryFragment target = this.target;
    // A second unbind fails here rather than nulling fields of a fragment that may have been bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtCountCheckOut = null;
    target.txtCountWait = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;
    target.txtTotal = null;
    target.lyNoData = null;
    target.recyclerView = null;
    target.swifeRefresh = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment, which
    // the view would otherwise keep alive.
    lyDatePicker.setOnClickListener(null);
    lyDatePicker = null;
  }
}
