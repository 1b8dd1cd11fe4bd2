/*
 * Binds TrainingCheckInFragment's text views, layout and check-in button to its inflated layout
 * and sends btnChk clicks to onViewClicked. It keeps the button view in btnChkView so that unbind
 * can remove the click listener as well as null the fragment's fields. ButterKnife.bind creates it
 * in onCreateView, and unbind runs from onDestroyView.
 */
package com.cyvetix.th.staff.fragment.training;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class TrainingCheckInFragment_ViewBinding implements Unbinder {
  private TrainingCheckInFragment target;

  /**
   * The raw button view is held apart because target.btnChk is nulled on unbind while the listener
   * still has to be cleared.
   */
  private View btnChkView;

  public TrainingCheckInFragment_ViewBinding(final TrainingCheckInFragment target, View source) {
    this.target = target;

    target.txtDateDisplay = Utils.findRequiredViewAsType(source, R.id.txtDateDisplay, "field 'txtDateDisplay'", TextView.class);
    target.txtStaffCode = Utils.findRequiredViewAsType(source, R.id.txtStaffCode, "field 'txtStaffCode'", TextView.class);
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txtStaffName, "field 'txtStaffName'", TextView.class);
    target.txtTrainingDate = Utils.findRequiredViewAsType(source, R.id.txtTrainingDate, "field 'txtTrainingDate'", TextView.class);
    target.lyBtnCheckIn = Utils.findRequiredViewAsType(source, R.id.lyBtnCheckIn, "field 'lyBtnCheckIn'", LinearLayout.class);
    View view;
    // The button is looked up once as a plain View, then cast to FancyButton for the field, and
    // the same view gets the listener; a missing id or a wrong type throws here.
    view = Utils.findRequiredView(source, R.id.btnChk, "field 'btnChk' and method 'onViewClicked'");
    target.btnChk = Utils.castView(view, R.id.btnChk, "field 'btnChk'", FancyButton.class);
    btnChkView = view;
    // DebouncingOnClickListener drops clicks that follow the first one too quickly, which helps
    // keep a double tap from opening two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TrainingCheckInFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDateDisplay = null;
    target.txtStaffCode = null;
    target.txtStaffName = null;
    target.txtTrainingDate = null;
    target.lyBtnCheckIn = null;
    target.btnChk = null;

    // The listener captures the fragment, so clearing it removes that reference from the button
    // view.
    btnChkView.setOnClickListener(null);
    btnChkView = null;
  }
}
