/*
 * Connects ActiveStoreActivity's fields to views in its layout and routes taps to its onClick;
 * this is the class ButterKnife's bind call loads for that activity. The constructor looks up each
 * view by id and throws if one is missing or of the wrong type. It also keeps the three clickable
 * views so unbind can detach their listeners and clear every field it set on the activity.
 */
package com.cyvetix.th.staff.activity.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ActiveStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ActiveStoreActivity target;

  /**
   * These three are kept only so unbind can remove their listeners.
   */
  private View btnNotActiveView;
  private View btnActiveView;
  private View btnAddImagesView;

  public ActiveStoreActivity_ViewBinding(ActiveStoreActivity target) {
    // Searches from the window's decor view, so every id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ActiveStoreActivity_ViewBinding(final ActiveStoreActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown when the id is absent or the
    // view has another type.
    target.edtStoreId = Utils.findRequiredViewAsType(source, R.id.edtStoreId, "field 'edtStoreId'",
      EditText.class);
    target.edtStoreName = Utils.findRequiredViewAsType(source, R.id.edtStoreName,
      "field 'edtStoreName'", EditText.class);
    target.edtAgency = Utils.findRequiredViewAsType(source, R.id.edtAgency, "field 'edtAgency'",
      EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'",
      EditText.class);
    target.edtTelephone = Utils.findRequiredViewAsType(source, R.id.edtTelephone, "field 'edtTelephone'",
      EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'",
      EditText.class);
    target.edtShippingAddress = Utils.findRequiredViewAsType(source, R.id.edtShippingAddress,
      "field 'edtShippingAddress'", EditText.class);
    target.lyList = Utils.findRequiredViewAsType(source, R.id.ly_list, "field 'lyList'",
      LinearLayout.class);
    target.imgNopic = Utils.findRequiredViewAsType(source, R.id.imgNopic, "field 'imgNopic'",
      ImageView.class);
    target.recyclerViewImagesStore =
      Utils.findRequiredViewAsType(source, R.id.recyclerViewImagesStore, "field 'recyclerViewImagesStore'",
        RecyclerView.class);
    target.lyBtnSelectImage = Utils.findRequiredViewAsType(source, R.id.lyBtnSelectImage,
      "field 'lyBtnSelectImage'", LinearLayout.class);
    // btnNotActive needs both a typed field and a click handler, so it is found once as a plain
    // View and then cast.
    view = Utils.findRequiredView(source, R.id.btnNotActive, "field 'btnNotActive' and method 'onClick'");
    target.btnNotActive =
      Utils.castView(view, R.id.btnNotActive, "field 'btnNotActive'", FancyButton.class);
    btnNotActiveView = view;
    // ButterKnife's debouncing listener ignores a tap that follows another before clicks are
    // re-enabled on the main thread. A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnActive, "field 'btnActive' and method 'onClick'");
    target.btnActive = Utils.castView(view, R.id.btnActive, "field 'btnActive'", FancyButton.class);
    btnActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'",
      TextView.class);
    target.txtDateActive = Utils.findRequiredViewAsType(source, R.id.txtDateActive, "field 'txtDateActive'",
      TextView.class);
    target.txtActiveBy = Utils.findRequiredViewAsType(source, R.id.txtActiveBy, "field 'txtActiveBy'",
      TextView.class);
    target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'",
      LinearLayout.class);
    target.txtNotActiveRemark =
      Utils.findRequiredViewAsType(source, R.id.txtNotActiveRemark, "field 'txtNotActiveRemark'",
        TextView.class);
    target.lyNotActiveRemark = Utils.findRequiredViewAsType(source, R.id.lyNotActiveRemark,
      "field 'lyNotActiveRemark'", LinearLayout.class);
    // btnAddImages has no field, only a listener. onClick tells all three buttons apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.btnAddImages, "method 'onClick'");
    btnAddImagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind() {
    ActiveStoreActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so activity code touching these views after unbind would hit null.
    target.edtStoreId = null;
    target.edtStoreName = null;
    target.edtAgency = null;
    target.edtEmail = null;
    target.edtTelephone = null;
    target.edtAddress = null;
    target.edtShippingAddress = null;
    target.lyList = null;
    target.imgNopic = null;
    target.recyclerViewImagesStore = null;
    target.lyBtnSelectImage = null;
    target.btnNotActive = null;
    target.btnActive = null;
    target.txtStatus = null;
    target.txtDateActive = null;
    target.txtActiveBy = null;
    target.lyStatus = null;
    target.txtNotActiveRemark = null;
    target.lyNotActiveRemark = null;

    // Listeners are detached from the views themselves so those views no longer reference the
    // activity.
    btnNotActiveView.setOnClickListener(null);
    btnNotActiveView = null;
    btnActiveView.setOnClickListener(null);
    btnActiveView = null;
    btnAddImagesView.setOnClickListener(null);
    btnAddImagesView = null;
  }
}
