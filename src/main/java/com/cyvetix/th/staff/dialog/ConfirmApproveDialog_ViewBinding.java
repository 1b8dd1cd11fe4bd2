/*
 * Wires ConfirmApproveDialog to its inflated layout. It looks up each view by id and stores
 * chkLate, edtLateTime and lyLateTime in the dialog's package-private fields. It attaches
 * debouncing click listeners that send chkLate, OK and Cancel clicks to onClickView. The clickable
 * views are kept so that unbind can detach their listeners and clear the dialog's fields.
 */
package com.cyvetix.th.staff.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ConfirmApproveDialog_ViewBinding implements Unbinder {
  private ConfirmApproveDialog target;

  private View chkLateClick;
  private View btOkClick;
  private View btCancelClick;

  /**
   * The source must contain every id used here; findRequiredView and findRequiredViewAsType throw
   * if one is missing.
   */
  public ConfirmApproveDialog_ViewBinding(ConfirmApproveDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.chkLate, "field 'chkLate' and method 'onClickView'");
    target.chkLate = Utils.castView(view, R.id.chkLate, "field 'chkLate'", CheckBox.class);
    chkLateClick = view;
    // A debouncing listener ignores clicks that come in quick succession, so a fast double tap
    // does not run onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.edtLateTime = Utils.findRequiredViewAsType(source, R.id.edtLateTime, "field 'edtLateTime'", EditText.class);
    target.lyLateTime = Utils.findRequiredViewAsType(source, R.id.lyLateTime, "field 'lyLateTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btOk, "method 'onClickView'");
    btOkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCancel, "method 'onClickView'");
    btCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmApproveDialog target = this.target;
    // Setting target to null first makes a second unbind throw instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chkLate = null;
    target.edtLateTime = null;
    target.lyLateTime = null;

    // These references exist only so that the listeners can be removed here.
    chkLateClick.setOnClickListener(null);
    chkLateClick = null;
    btOkClick.setOnClickListener(null);
    btOkClick = null;
    btCancelClick.setOnClickListener(null);
    btCancelClick = null;
  }
}
