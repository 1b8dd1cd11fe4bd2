/*
 * Wires the scan screen's views into the activity's fields. Debounced click listeners on
 * txtBarcode, btnSave and btnNext all call onClickView with the tapped view, which switches on its
 * id. btnSave and btnNext get no activity fields; they are held here only so unbind can detach
 * their listeners. unbind nulls the six fields, removes the three listeners and throws if called a
 * second time.
 */
package com.cyvetix.th.staff.activity.sales;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ScanImeiActivity_ViewBinding implements Unbinder {
  private ScanImeiActivity target;

  /**
   * Holds the clickable views so unbind can remove their listeners after the activity's fields are
   * nulled.
   */
  private View txtBarcodeView;

  private View btnSaveView;

  private View btnNextView;

  public ScanImeiActivity_ViewBinding(ScanImeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanImeiActivity_ViewBinding(final ScanImeiActivity target, View source) {
    this.target = target;

    View view;
    // txtBarcode is both a field and a click source, so the failure message names both uses.
    view = Utils.findRequiredView(source, R.id.txtBarcode, "field 'txtBarcode' and method 'onClickView'");
    target.txtBarcode = Utils.castView(view, R.id.txtBarcode, "field 'txtBarcode'", TextView.class);
    txtBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view itself so onClickView can tell the three sources apart by id.
        target.onClickView(clickedView);
      }
    });
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txtStore, "field 'txtStore'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.layoutButton = Utils.findRequiredViewAsType(source, R.id.layoutButton, "field 'layoutButton'", LinearLayout.class);
    target.layoutBarcode = Utils.findRequiredViewAsType(source, R.id.layoutBarcode, "field 'layoutBarcode'", LinearLayout.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    // Only the method name appears in the message, because this view is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClickView'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onClickView'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ScanImeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarcode = null;
    target.txtStore = null;
    target.txtTotal = null;
    target.layoutButton = null;
    target.layoutBarcode = null;
    target.contentFrame = null;

    // Listeners are removed so the views stop calling into the activity after unbind.
    txtBarcodeView.setOnClickListener(null);
    txtBarcodeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
