/*
 * Binds a CheckListReportFragment to its layout. The constructor assigns the table and the four
 * total TextViews from required ids, and routes clicks on btnDownloadExcel to onViewClicked. It
 * keeps that button so unbind can remove its listener. unbind clears the fields and the listener
 * once, and throws if it is called again.
 */
package com.cyvetix.th.staff.fragment.board;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CheckListReportFragment_ViewBinding implements Unbinder {
  private CheckListReportFragment target;

  /**
   * Held only so unbind can detach the click listener from the download button.
   */
  private View btnDownloadExcelView;

  public CheckListReportFragment_ViewBinding(final CheckListReportFragment target, View source) {
    this.target = target;

    View view;
    target.lyArea = Utils.findRequiredViewAsType(source, R.id.lyArea, "field 'lyArea'", TableLayout.class);
    target.txtTotalTwo = Utils.findRequiredViewAsType(source, R.id.txtTotalTwo, "field 'txtTotalTwo'", TextView.class);
    target.txtTotalOne = Utils.findRequiredViewAsType(source, R.id.txtTotalOne, "field 'txtTotalOne'", TextView.class);
    target.txtTotalZero = Utils.findRequiredViewAsType(source, R.id.txtTotalZero, "field 'txtTotalZero'", TextView.class);
    target.txtTotalAll = Utils.findRequiredViewAsType(source, R.id.txtTotalAll, "field 'txtTotalAll'", TextView.class);
    // The download button is bound only for its click and is not stored on the fragment. A missing
    // id throws IllegalStateException here.
    view = Utils.findRequiredView(source, R.id.btnDownloadExcel, "method 'onViewClicked'");
    btnDownloadExcelView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been handled. A quick double tap therefore sends the download intent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckListReportFragment target = this.target;
    // Nulling target up front makes a repeated unbind throw rather than touch a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyArea = null;
    target.txtTotalTwo = null;
    target.txtTotalOne = null;
    target.txtTotalZero = null;
    target.txtTotalAll = null;

    btnDownloadExcelView.setOnClickListener(null);
    btnDownloadExcelView = null;
  }
}
