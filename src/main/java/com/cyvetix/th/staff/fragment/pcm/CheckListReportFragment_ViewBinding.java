/*
 * Looks up each view the check-list report fragment needs by resource id in the inflated layout
 * and writes it into the fragment's fields, then routes taps on the download button to the
 * fragment's onViewClicked. The views prefixed "sa" mirror the unprefixed ones one for one: three
 * count labels, a table layout and four total labels each. The constructor must run on an already
 * inflated layout. unbind reverses every assignment and detaches the click listener, and it may
 * run only once.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class CheckListReportFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null here marks the bindings as already cleared.
   */
  private CheckListReportFragment target;

  /**
   * Kept only so unbind can remove the click listener. The fragment itself never gets a field for
   * this button.
   */
  private View btnDownloadExcel;

  public CheckListReportFragment_ViewBinding(final CheckListReportFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type.
    // The quoted text names the member in that error.
    target.txtCntTwo = Utils.findRequiredViewAsType(source, R.id.txtCntTwo, "field 'txtCntTwo'", TextView.class);
    target.txtCntOne = Utils.findRequiredViewAsType(source, R.id.txtCntOne, "field 'txtCntOne'", TextView.class);
    target.txtCntZero = Utils.findRequiredViewAsType(source, R.id.txtCntZero, "field 'txtCntZero'", TextView.class);
    target.lyArea = Utils.findRequiredViewAsType(source, R.id.lyArea, "field 'lyArea'", TableLayout.class);
    target.txtTotalTwo = Utils.findRequiredViewAsType(source, R.id.txtTotalTwo, "field 'txtTotalTwo'", TextView.class);
    target.txtTotalOne = Utils.findRequiredViewAsType(source, R.id.txtTotalOne, "field 'txtTotalOne'", TextView.class);
    target.txtTotalZero = Utils.findRequiredViewAsType(source, R.id.txtTotalZero, "field 'txtTotalZero'", TextView.class);
    target.txtTotalAll = Utils.findRequiredViewAsType(source, R.id.txtTotalAll, "field 'txtTotalAll'", TextView.class);
    target.txtsaCntTwo = Utils.findRequiredViewAsType(source, R.id.txtsaCntTwo, "field 'txtsaCntTwo'", TextView.class);
    target.txtsaCntOne = Utils.findRequiredViewAsType(source, R.id.txtsaCntOne, "field 'txtsaCntOne'", TextView.class);
    target.txtsaCntZero = Utils.findRequiredViewAsType(source, R.id.txtsaCntZero, "field 'txtsaCntZero'", TextView.class);
    target.lysaArea = Utils.findRequiredViewAsType(source, R.id.lysaArea, "field 'lysaArea'", TableLayout.class);
    target.txtsaTotalTwo = Utils.findRequiredViewAsType(source, R.id.txtsaTotalTwo, "field 'txtsaTotalTwo'", TextView.class);
    target.txtsaTotalOne = Utils.findRequiredViewAsType(source, R.id.txtsaTotalOne, "field 'txtsaTotalOne'", TextView.class);
    target.txtsaTotalZero = Utils.findRequiredViewAsType(source, R.id.txtsaTotalZero, "field 'txtsaTotalZero'", TextView.class);
    target.txtsaTotalAll = Utils.findRequiredViewAsType(source, R.id.txtsaTotalAll, "field 'txtsaTotalAll'", TextView.class);
    // One lookup serves only the click binding, so the description names the method rather than a
    // field.
    view = Utils.findRequiredView(source, R.id.btnDownloadExcel, "method 'onViewClicked'");
    btnDownloadExcel = view;
    // The debouncing listener ignores a second tap that lands right after the first, so
    // onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckListReportFragment target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCntTwo = null;
    target.txtCntOne = null;
    target.txtCntZero = null;
    target.lyArea = null;
    target.txtTotalTwo = null;
    target.txtTotalOne = null;
    target.txtTotalZero = null;
    target.txtTotalAll = null;
    target.txtsaCntTwo = null;
    target.txtsaCntOne = null;
    target.txtsaCntZero = null;
    target.lysaArea = null;
    target.txtsaTotalTwo = null;
    target.txtsaTotalOne = null;
    target.txtsaTotalZero = null;
    target.txtsaTotalAll = null;

    // Detaching the listener drops the anonymous class's reference to the fragment.
    btnDownloadExcel.setOnClickListener(null);
    btnDownloadExcel = null;
  }
}
