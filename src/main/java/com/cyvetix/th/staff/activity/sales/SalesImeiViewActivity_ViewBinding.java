/*
 * Connects SalesImeiViewActivity to its layout. It fills three view fields and sends btnSubmit
 * clicks to onClickView with the clicked view, so the id switch there sees R.id.btnSubmit. unbind
 * clears them and detaches the listener.
 */
package com.cyvetix.th.staff.activity.sales;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class SalesImeiViewActivity_ViewBinding implements Unbinder {
  private SalesImeiViewActivity target;

  private View view2131361913;

  public SalesImeiViewActivity_ViewBinding(SalesImeiViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesImeiViewActivity_ViewBinding(final SalesImeiViewActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewBarcode = Utils.findRequiredViewAsType(source, R.id.recycler_view_barcode, "field 'recyclerViewBarcode'", RecyclerView.class);
    target.txtViewTotal = Utils.findRequiredViewAsType(source, R.id.txtViewTotal, "field 'txtViewTotal'", TextView.class);
    target.lyNoPc = Utils.findRequiredViewAsType(source, R.id.lyNoPc, "field 'lyNoPc'", LinearLayout.class);
    // No field holds the button. It is found only to attach the click route to onClickView.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClickView'");
    view2131361913 = view;
    // Debouncing drops repeat clicks until its posted re-enable runs, so a double tap opens one
    // confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesImeiViewActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewBarcode = null;
    target.txtViewTotal = null;
    target.lyNoPc = null;

    view2131361913.setOnClickListener(null);
    view2131361913 = null;
  }
}
