/*
 * Wires ConfirmLeaveRemarkDialog to its inflated layout. It looks up each view by id and stores
 * them in the dialog's package-private fields. It attaches debouncing click listeners that route
 * the clicks: the take-photo button, OK and Cancel go to onClickView, the two certificate radios
 * go to onClickRedio, and the accept checkbox goes to onClickAccept. Every view given a listener
 * is kept in a field of its own, so that unbind can remove the six listeners and clear all ten
 * view fields of the dialog. The dialog's id switches must match this routing: an id sent to the
 * wrong method falls through its switch and does nothing.
 */
package com.cyvetix.th.staff.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ConfirmLeaveRemarkDialog_ViewBinding implements Unbinder {
  private ConfirmLeaveRemarkDialog target;

  private View btnTakePhotoClick;
  private View radioNoCertificateClick;
  private View radioCertificateClick;
  private View checkboxAcceptClick;
  private View btOkClick;
  private View btCancelClick;

  /**
   * Runs during ButterKnife.bind in onCreateView, once the dialog_confirm_leave_remark view has
   * been inflated. Every id must be present, because findRequiredView and findRequiredViewAsType
   * throw when one is missing. Views that are only displayed are looked up without a listener.
   */
  public ConfirmLeaveRemarkDialog_ViewBinding(ConfirmLeaveRemarkDialog target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnTakePhoto, "field 'btnTakePhoto' and method 'onClickView'");
    target.btnTakePhoto = Utils.castView(view, R.id.btnTakePhoto, "field 'btnTakePhoto'", FancyButton.class);
    btnTakePhotoClick = view;
    // A debouncing listener ignores clicks that come in quick succession, so one fast double tap
    // cannot start two camera requests or send OK twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.lyCertificate = Utils.findRequiredViewAsType(source, R.id.lyCertificate, "field 'lyCertificate'", LinearLayout.class);
    target.imgCertificate = Utils.findRequiredViewAsType(source, R.id.imgCertificate, "field 'imgCertificate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.radio_no_certificate, "field 'radioNoCertificate' and method 'onClickRedio'");
    target.radioNoCertificate = Utils.castView(view, R.id.radio_no_certificate, "field 'radioNoCertificate'", RadioButton.class);
    radioNoCertificateClick = view;
    // Both radios call onClickRedio, which tells them apart by id; the group's own checked state
    // is not read there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRedio(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_certificate, "field 'radioCertificate' and method 'onClickRedio'");
    target.radioCertificate = Utils.castView(view, R.id.radio_certificate, "field 'radioCertificate'", RadioButton.class);
    radioCertificateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRedio(p0);
      }
    });
    target.lyImg = Utils.findRequiredViewAsType(source, R.id.lyImg, "field 'lyImg'", LinearLayout.class);
    target.lyAccept = Utils.findRequiredViewAsType(source, R.id.lyAccept, "field 'lyAccept'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.checkboxAccept, "field 'checkboxAccept' and method 'onClickAccept'");
    target.checkboxAccept = Utils.castView(view, R.id.checkboxAccept, "field 'checkboxAccept'", CheckBox.class);
    checkboxAcceptClick = view;
    // By the time this listener runs, the checkbox has already toggled, so onClickAccept sees the
    // new state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAccept(p0);
      }
    });
    // OK and Cancel are only click targets and have no field in the dialog.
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
    ConfirmLeaveRemarkDialog target = this.target;
    // Setting target to null first makes a second unbind throw instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null means the dialog holds none of its views once unbound.
    target.txtTitle = null;
    target.edtRemark = null;
    target.btnTakePhoto = null;
    target.lyCertificate = null;
    target.imgCertificate = null;
    target.radioNoCertificate = null;
    target.radioCertificate = null;
    target.lyImg = null;
    target.lyAccept = null;
    target.checkboxAccept = null;

    // Each listener is removed so the views no longer refer back to the dialog through the
    // anonymous listeners.
    btnTakePhotoClick.setOnClickListener(null);
    btnTakePhotoClick = null;
    radioNoCertificateClick.setOnClickListener(null);
    radioNoCertificateClick = null;
    radioCertificateClick.setOnClickListener(null);
    radioCertificateClick = null;
    checkboxAcceptClick.setOnClickListener(null);
    checkboxAcceptClick = null;
    btOkClick.setOnClickListener(null);
    btOkClick = null;
    btCancelClick.setOnClickListener(null);
    btCancelClick = null;
  }
}
