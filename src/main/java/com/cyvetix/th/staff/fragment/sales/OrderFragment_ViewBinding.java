/*
 * Finds OrderFragment's views in the root view by id and stores them in its fields. It wires the
 * view with id button to onViewClicked through a debouncing click listener. unbind clears the
 * fields, removes that listener and nulls target, so a second unbind throws IllegalStateException.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * Kept only so unbind can remove the click listener; the button itself is not stored in any
   * fragment field.
   */
  private View buttonView;

  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", LinearLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    buttonView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgInfo = null;
    target.lyNoData = null;
    target.edtSearch = null;
    target.swifeRefresh = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
