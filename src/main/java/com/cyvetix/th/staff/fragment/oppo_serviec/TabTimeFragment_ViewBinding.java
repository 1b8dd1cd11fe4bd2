/*
 * Connects TabTimeFragment's annotated fields to views in the inflated layout and routes both
 * arrow buttons to onViewClicked; unbind undoes all of it.
 */
package com.cyvetix.th.staff.fragment.oppo_serviec;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.cyvetix.th.staff.R;

public class TabTimeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null when the bindings are cleared, which is how a second unbind is detected.
   */
  private TabTimeFragment target;

  private View btnArrowBackView;
  private View btnArrowForwardView;

  /**
   * Each lookup throws if the id is missing or the view has the wrong type, naming the field or
   * method in the message.
   */
  public TabTimeFragment_ViewBinding(final TabTimeFragment target, View source) {
    this.target = target;

    View view;
    target.compactcalendarView = Utils.findRequiredViewAsType(source, R.id.compactcalendar_view, "field 'compactcalendarView'", CompactCalendarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txtMonth, "field 'txtMonth'", TextView.class);
    target.txtDateSelect = Utils.findRequiredViewAsType(source, R.id.txtDateSelect, "field 'txtDateSelect'", TextView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.lyNoData, "field 'lyNoData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnArrowBack, "method 'onViewClicked'");
    btnArrowBackView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so rapid double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnArrowForward, "method 'onViewClicked'");
    btnArrowForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TabTimeFragment target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compactcalendarView = null;
    target.recyclerView = null;
    target.txtMonth = null;
    target.txtDateSelect = null;
    target.lyNoData = null;

    // Removing the listeners stops clicks from reaching a fragment whose view has been destroyed.
    btnArrowBackView.setOnClickListener(null);
    btnArrowBackView = null;
    btnArrowForwardView.setOnClickListener(null);
    btnArrowForwardView = null;
  }
}
