/*
 * Connects AsmCheckInFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it to the field's type and stores it in the fragment, and it sends clicks on the
 * date text to the fragment's onClick. unbind reverses this by clearing every field and removing
 * the click listener, and it can run only once for each binding.
 */
package com.cyvetix.th.staff.fragment.rm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class AsmCheckInFragment_ViewBinding implements Unbinder {
  private AsmCheckInFragment target;

  /**
   * Keeps the date view so unbind can still remove its listener after the fragment's txtDate field
   * has been cleared.
   */
  private View view7f0a04bc;

  public AsmCheckInFragment_ViewBinding(final AsmCheckInFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws here if the layout lacks this id, and the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onClick'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    view7f0a04bc = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyDatePicker = Utils.findRequiredViewAsType(source, R.id.lyDatePicker, "field 'lyDatePicker'", LinearLayout.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.lyNoSalesList = Utils.findRequiredViewAsType(source, R.id.lyNoSalesList, "field 'lyNoSalesList'", LinearLayout.class);
    target.recyclerViewAsm = Utils.findRequiredViewAsType(source, R.id.recycler_view_asm, "field 'recyclerViewAsm'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    target.txtCountCheckOut = Utils.findRequiredViewAsType(source, R.id.txtCountCheckOut, "field 'txtCountCheckOut'", TextView.class);
    target.txtCountWait = Utils.findRequiredViewAsType(source, R.id.txtCountWait, "field 'txtCountWait'", TextView.class);
    target.txtCountApprove = Utils.findRequiredViewAsType(source, R.id.txtCountApprove, "field 'txtCountApprove'", TextView.class);
    target.txtCountReject = Utils.findRequiredViewAsType(source, R.id.txtCountReject, "field 'txtCountReject'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and cleared before the fields are nulled, so a second call
    // finds null and throws.
    AsmCheckInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.lyDatePicker = null;
    target.txtTotal = null;
    target.imgInfo = null;
    target.lyNoSalesList = null;
    target.recyclerViewAsm = null;
    target.swifeRefresh = null;
    target.txtCountCheckOut = null;
    target.txtCountWait = null;
    target.txtCountApprove = null;
    target.txtCountReject = null;

    // Uses the saved reference because target.txtDate was already set to null above.
    view7f0a04bc.setOnClickListener(null);
    view7f0a04bc = null;
  }
}
