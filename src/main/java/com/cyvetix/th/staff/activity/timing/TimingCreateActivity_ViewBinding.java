/*
 * Finds each required view of TimingCreateActivity's layout, stores it in the activity's matching
 * field, and attaches click listeners that forward to the activity's onViewClicked or
 * onClickedTakePhoto. Ten clickable views are also kept in this object's own fields, because
 * unbind needs every one of them to detach its listener, and eight of them have no field on the
 * activity. The constructor must run after the activity's content view is set. unbind reverses
 * both steps and may be called only once, because it clears target first and a second call throws.
 */
package com.cyvetix.th.staff.activity.timing;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class TimingCreateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null first, which is how a repeated
   * unbind is detected.
   */
  private TimingCreateActivity target;

  /**
   * Each of these ten fields holds a view that was given a click listener, so unbind can remove
   * it. For eight of them, from btnScan down, these fields are the only references kept.
   */
  private View btnSendDataView;
  private View ivSignatureCusView;
  private View btnScanView;
  private View btnSearchView;
  private View btnSelectImagesView;
  private View txtFrontMobileView;
  private View txtBackMobileView;
  private View txtPublicCardView;
  private View btnTradeInView;
  private View lyAgreementView;

  public TimingCreateActivity_ViewBinding(TimingCreateActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole content;
    // this works only once setContentView has run, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TimingCreateActivity_ViewBinding(final TimingCreateActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs a click listener; after each block it is
    // copied into the matching View field of this class.
    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class; the quoted text names the field in that error.
    target.lyScanImei = Utils.findRequiredViewAsType(source, R.id.lyScanImei, "field 'lyScanImei'", FrameLayout.class);
    target.txtImei = Utils.findRequiredViewAsType(source, R.id.txtImei, "field 'txtImei'", EditText.class);
    target.imgTiming = Utils.findRequiredViewAsType(source, R.id.imgTiming, "field 'imgTiming'", ImageView.class);
    target.lyImgTiming = Utils.findRequiredViewAsType(source, R.id.lyImgTiming, "field 'lyImgTiming'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.edtModel = Utils.findRequiredViewAsType(source, R.id.edtModel, "field 'edtModel'", EditText.class);
    target.edtColor = Utils.findRequiredViewAsType(source, R.id.edtColor, "field 'edtColor'", EditText.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.edtCusName = Utils.findRequiredViewAsType(source, R.id.edtCusName, "field 'edtCusName'", EditText.class);
    target.edtCusPhone = Utils.findRequiredViewAsType(source, R.id.edtCusPhone, "field 'edtCusPhone'", EditText.class);
    target.edtCusEmail = Utils.findRequiredViewAsType(source, R.id.edtCusEmail, "field 'edtCusEmail'", EditText.class);
    target.edtCusAddress = Utils.findRequiredViewAsType(source, R.id.edtCusAddress, "field 'edtCusAddress'", EditText.class);
    target.edtCusRemark = Utils.findRequiredViewAsType(source, R.id.edtCusRemark, "field 'edtCusRemark'", EditText.class);
    target.spinnerPreOrder = Utils.findRequiredViewAsType(source, R.id.spinnerPreOrder, "field 'spinnerPreOrder'", Spinner.class);
    // btnSendData is both a field and a click target, so the view is found untyped first, then
    // cast for the field while the untyped reference keeps the listener.
    view = Utils.findRequiredView(source, R.id.btnSendData, "field 'btnSendData' and method 'onViewClicked'");
    target.btnSendData = Utils.castView(view, R.id.btnSendData, "field 'btnSendData'", FancyButton.class);
    // Kept here so unbind can clear the listener even after the activity field has been nulled.
    btnSendDataView = view;
    // The debouncing listener ignores clicks that arrive before the re-enable message, posted on
    // the first click, has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so the activity can tell sources apart by id:
        // onViewClicked serves btnSendData, btnScan, btnSearch and btnSelectImages.
        target.onViewClicked(clicked);
      }
    });
    target.txtStatusCheckIn = Utils.findRequiredViewAsType(source, R.id.txtStatusCheckIn, "field 'txtStatusCheckIn'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.lyVipCard = Utils.findRequiredViewAsType(source, R.id.lyVipCard, "field 'lyVipCard'", LinearLayout.class);
    target.edtVipCard = Utils.findRequiredViewAsType(source, R.id.edtVipCard, "field 'edtVipCard'", EditText.class);
    target.lyPreOrder = Utils.findRequiredViewAsType(source, R.id.lyPreOrder, "field 'lyPreOrder'", LinearLayout.class);
    target.ivFrontMobile = Utils.findRequiredViewAsType(source, R.id.ivFrontMobile, "field 'ivFrontMobile'", ImageView.class);
    target.lyFrontMobile = Utils.findRequiredViewAsType(source, R.id.lyFrontMobile, "field 'lyFrontMobile'", RelativeLayout.class);
    target.ivBackMobile = Utils.findRequiredViewAsType(source, R.id.ivBackMobile, "field 'ivBackMobile'", ImageView.class);
    target.lyBackMobile = Utils.findRequiredViewAsType(source, R.id.lyBackMobile, "field 'lyBackMobile'", RelativeLayout.class);
    target.ivPublicCard = Utils.findRequiredViewAsType(source, R.id.ivPublicCard, "field 'ivPublicCard'", ImageView.class);
    target.lyPublicCard = Utils.findRequiredViewAsType(source, R.id.lyPublicCard, "field 'lyPublicCard'", RelativeLayout.class);
    // ivSignatureCus follows the same field-plus-listener pattern but routes to
    // onClickedTakePhoto, which it shares with txtFrontMobile, txtBackMobile, txtPublicCard,
    // btnTradeIn and lyAgreement.
    view = Utils.findRequiredView(source, R.id.ivSignatureCus, "field 'ivSignatureCus' and method 'onClickedTakePhoto'");
    target.ivSignatureCus = Utils.castView(view, R.id.ivSignatureCus, "field 'ivSignatureCus'", ImageView.class);
    ivSignatureCusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedTakePhoto(clicked);
      }
    });
    target.lyBtnTradeIn = Utils.findRequiredViewAsType(source, R.id.lyBtnTradeIn, "field 'lyBtnTradeIn'", LinearLayout.class);
    target.lyTradeIn = Utils.findRequiredViewAsType(source, R.id.lyTradeIn, "field 'lyTradeIn'", LinearLayout.class);
    target.edtCusPublicId = Utils.findRequiredViewAsType(source, R.id.edtCusPublicId, "field 'edtCusPublicId'", EditText.class);
    target.edtImeiOther = Utils.findRequiredViewAsType(source, R.id.edtImeiOther, "field 'edtImeiOther'", EditText.class);
    target.txtBrand = Utils.findRequiredViewAsType(source, R.id.txtBrand, "field 'txtBrand'", TextView.class);
    target.txtModel = Utils.findRequiredViewAsType(source, R.id.txtModel, "field 'txtModel'", TextView.class);
    target.txtRom = Utils.findRequiredViewAsType(source, R.id.txtRom, "field 'txtRom'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.lyCusPublicId = Utils.findRequiredViewAsType(source, R.id.lyCusPublicId, "field 'lyCusPublicId'", LinearLayout.class);
    // From here on the views are click targets only: no activity field is set, and the View field
    // of this class is the only reference kept.
    view = Utils.findRequiredView(source, R.id.btnScan, "method 'onViewClicked'");
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onViewClicked'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectImages, "method 'onViewClicked'");
    btnSelectImagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFrontMobile, "method 'onClickedTakePhoto'");
    txtFrontMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedTakePhoto(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtBackMobile, "method 'onClickedTakePhoto'");
    txtBackMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedTakePhoto(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPublicCard, "method 'onClickedTakePhoto'");
    txtPublicCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedTakePhoto(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTradeIn, "method 'onClickedTakePhoto'");
    btnTradeInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedTakePhoto(clicked);
      }
    });
    // lyAgreement is a layout, but any view can take a click listener, so a tap anywhere inside it
    // that isn't consumed by a child reaches onClickedTakePhoto.
    view = Utils.findRequiredView(source, R.id.lyAgreement, "method 'onClickedTakePhoto'");
    lyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedTakePhoto(clicked);
      }
    });
  }

  /**
   * Undoes the constructor in two passes: activity fields first, then the listeners on the ten
   * kept views.
   */
  @Override
  public void unbind() {
    TimingCreateActivity target = this.target;
    // A second unbind finds target null and throws, instead of running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so the guard trips on any later call even if a step below throws.
    this.target = null;

    // After this, activity code that reads any of these fields gets null, so it must not use them
    // once unbound.
    target.lyScanImei = null;
    target.txtImei = null;
    target.imgTiming = null;
    target.lyImgTiming = null;
    target.progressBar = null;
    target.edtModel = null;
    target.edtColor = null;
    target.txtStoreName = null;
    target.edtCusName = null;
    target.edtCusPhone = null;
    target.edtCusEmail = null;
    target.edtCusAddress = null;
    target.edtCusRemark = null;
    target.spinnerPreOrder = null;
    target.btnSendData = null;
    target.txtStatusCheckIn = null;
    target.scrollView = null;
    target.lyVipCard = null;
    target.edtVipCard = null;
    target.lyPreOrder = null;
    target.ivFrontMobile = null;
    target.lyFrontMobile = null;
    target.ivBackMobile = null;
    target.lyBackMobile = null;
    target.ivPublicCard = null;
    target.lyPublicCard = null;
    target.ivSignatureCus = null;
    target.lyBtnTradeIn = null;
    target.lyTradeIn = null;
    target.edtCusPublicId = null;
    target.edtImeiOther = null;
    target.txtBrand = null;
    target.txtModel = null;
    target.txtRom = null;
    target.txtTotal = null;
    target.lyCusPublicId = null;

    // Removing the listeners drops the anonymous instances, each of which captures target, so
    // these views stop referencing the activity.
    btnSendDataView.setOnClickListener(null);
    btnSendDataView = null;
    ivSignatureCusView.setOnClickListener(null);
    ivSignatureCusView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnSelectImagesView.setOnClickListener(null);
    btnSelectImagesView = null;
    txtFrontMobileView.setOnClickListener(null);
    txtFrontMobileView = null;
    txtBackMobileView.setOnClickListener(null);
    txtBackMobileView = null;
    txtPublicCardView.setOnClickListener(null);
    txtPublicCardView = null;
    btnTradeInView.setOnClickListener(null);
    btnTradeInView = null;
    lyAgreementView.setOnClickListener(null);
    lyAgreementView = null;
  }
}
