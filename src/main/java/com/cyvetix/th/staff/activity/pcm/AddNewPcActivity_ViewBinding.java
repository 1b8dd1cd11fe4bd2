/*
 * Attaches the add-new-PC form's views to the activity: text fields, their TextInputLayout
 * wrappers, plain and searchable spinners, the photo image and the floating button. Three views,
 * the birth-date text, the join-date text and a button, also get click listeners that all forward
 * to the single onViewClicked(View) method, which must tell them apart by the clicked view. unbind
 * reverses this: it nulls each assigned field, detaches the three listeners and drops its own
 * references.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class AddNewPcActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the binding as already
   * released.
   */
  private AddNewPcActivity target;

  /**
   * Kept apart from target.txtDob because unbind nulls the activity field first and still needs
   * this reference to remove the listener.
   */
  private View txtDobView;

  private View txtJoinAtView;

  /**
   * The button has no matching activity field, so this is the only reference kept to it.
   */
  private View buttonView;

  public AddNewPcActivity_ViewBinding(AddNewPcActivity target) {
    // Searches the whole window decor view, so setContentView must have been called before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewPcActivity_ViewBinding(final AddNewPcActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener; it is taken before the cast so
    // the listener attaches to the found view.
    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view has the wrong type, so the layout and these fields must change together.
    target.txtIdCard = Utils.findRequiredViewAsType(source, R.id.txtIdCard, "field 'txtIdCard'", EditText.class);
    target.txtFirstName = Utils.findRequiredViewAsType(source, R.id.txtFirstName, "field 'txtFirstName'", EditText.class);
    target.txtLastName = Utils.findRequiredViewAsType(source, R.id.txtLastName, "field 'txtLastName'", EditText.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", ImageView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.spinnerPrefix = Utils.findRequiredViewAsType(source, R.id.spinnerPrefix, "field 'spinnerPrefix'", Spinner.class);
    target.spinnerArea = Utils.findRequiredViewAsType(source, R.id.spinnerArea, "field 'spinnerArea'", Spinner.class);
    target.spinnerProvince = Utils.findRequiredViewAsType(source, R.id.spinnerProvince, "field 'spinnerProvince'", Spinner.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", EditText.class);
    // Split into a find and then a cast, unlike the plain fields, because the same view is also
    // kept for the click listener below.
    view = Utils.findRequiredView(source, R.id.txtDob, "field 'txtDob' and method 'onViewClicked'");
    target.txtDob = Utils.castView(view, R.id.txtDob, "field 'txtDob'", TextView.class);
    txtDobView = view;
    // The debouncing listener ignores further clicks until the current one has been posted past,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txtPhoneNumber, "field 'txtPhoneNumber'", EditText.class);
    target.txtInputLayoutIdCard = Utils.findRequiredViewAsType(source, R.id.txtInputLayoutIdCard, "field 'txtInputLayoutIdCard'", TextInputLayout.class);
    target.txtInputLayoutFristName = Utils.findRequiredViewAsType(source, R.id.txtInputLayoutFristName, "field 'txtInputLayoutFristName'", TextInputLayout.class);
    target.txtInputLayoutLastName = Utils.findRequiredViewAsType(source, R.id.txtInputLayoutLastName, "field 'txtInputLayoutLastName'", TextInputLayout.class);
    target.txtInputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.txtInputLayoutEmail, "field 'txtInputLayoutEmail'", TextInputLayout.class);
    target.txtInputLayoutDob = Utils.findRequiredViewAsType(source, R.id.txtInputLayoutDob, "field 'txtInputLayoutDob'", TextInputLayout.class);
    target.txtInputLayoutPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txtInputLayoutPhoneNumber, "field 'txtInputLayoutPhoneNumber'", TextInputLayout.class);
    target.txtFirstNameEn = Utils.findRequiredViewAsType(source, R.id.txtFirstNameEn, "field 'txtFirstNameEn'", EditText.class);
    target.txtInputLayoutFristNameEn = Utils.findRequiredViewAsType(source, R.id.txtInputLayoutFristNameEn, "field 'txtInputLayoutFristNameEn'", TextInputLayout.class);
    target.txtInputLayoutLastNameEn = Utils.findRequiredViewAsType(source, R.id.txtInputLayoutLastNameEn, "field 'txtInputLayoutLastNameEn'", TextInputLayout.class);
    target.txtLastNameEn = Utils.findRequiredViewAsType(source, R.id.txtLastNameEn, "field 'txtLastNameEn'", EditText.class);
    target.spinnerShirtSize = Utils.findRequiredViewAsType(source, R.id.spinnerShirtSize, "field 'spinnerShirtSize'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.txtJoinAt, "field 'txtJoinAt' and method 'onViewClicked'");
    target.txtJoinAt = Utils.castView(view, R.id.txtJoinAt, "field 'txtJoinAt'", TextView.class);
    txtJoinAtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtInputLayoutJoinAt = Utils.findRequiredViewAsType(source, R.id.txtInputLayoutJoinAt, "field 'txtInputLayoutJoinAt'", TextInputLayout.class);
    // The SSO province and hospital pickers come in three numbered pairs and use SearchableSpinner
    // rather than Spinner; declaring the field with another type makes the cast check fail at bind
    // time.
    target.spinnerSsoProvince1 = Utils.findRequiredViewAsType(source, R.id.spinnerSsoProvince1, "field 'spinnerSsoProvince1'", SearchableSpinner.class);
    target.spinnerSsoHospital1 = Utils.findRequiredViewAsType(source, R.id.spinnerSsoHospital1, "field 'spinnerSsoHospital1'", SearchableSpinner.class);
    target.spinnerSsoProvince2 = Utils.findRequiredViewAsType(source, R.id.spinnerSsoProvince2, "field 'spinnerSsoProvince2'", SearchableSpinner.class);
    target.spinnerSsoHospital2 = Utils.findRequiredViewAsType(source, R.id.spinnerSsoHospital2, "field 'spinnerSsoHospital2'", SearchableSpinner.class);
    target.spinnerSsoProvince3 = Utils.findRequiredViewAsType(source, R.id.spinnerSsoProvince3, "field 'spinnerSsoProvince3'", SearchableSpinner.class);
    target.spinnerSsoHospital3 = Utils.findRequiredViewAsType(source, R.id.spinnerSsoHospital3, "field 'spinnerSsoHospital3'", SearchableSpinner.class);
    // The second and third hospital entries also bind their TextInputLayout wrappers, while the
    // first pair has none here.
    target.txtSsoHospital2 = Utils.findRequiredViewAsType(source, R.id.txtSsoHospital2, "field 'txtSsoHospital2'", TextInputLayout.class);
    target.txtSsoHospital3 = Utils.findRequiredViewAsType(source, R.id.txtSsoHospital3, "field 'txtSsoHospital3'", TextInputLayout.class);
    target.spinnerMaritalStatus = Utils.findRequiredViewAsType(source, R.id.spinnerMaritalStatus, "field 'spinnerMaritalStatus'", Spinner.class);
    // Bound only for its click; the description names just the method because no field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddNewPcActivity target = this.target;
    // A second unbind throws instead of silently passing, since target was already set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtIdCard = null;
    target.txtFirstName = null;
    target.txtLastName = null;
    target.imgUser = null;
    target.fab = null;
    target.spinnerPrefix = null;
    target.spinnerArea = null;
    target.spinnerProvince = null;
    target.txtEmail = null;
    target.txtDob = null;
    target.txtPhoneNumber = null;
    target.txtInputLayoutIdCard = null;
    target.txtInputLayoutFristName = null;
    target.txtInputLayoutLastName = null;
    target.txtInputLayoutEmail = null;
    target.txtInputLayoutDob = null;
    target.txtInputLayoutPhoneNumber = null;
    target.txtFirstNameEn = null;
    target.txtInputLayoutFristNameEn = null;
    target.txtInputLayoutLastNameEn = null;
    target.txtLastNameEn = null;
    target.spinnerShirtSize = null;
    target.txtJoinAt = null;
    target.txtInputLayoutJoinAt = null;
    target.spinnerSsoProvince1 = null;
    target.spinnerSsoHospital1 = null;
    target.spinnerSsoProvince2 = null;
    target.spinnerSsoHospital2 = null;
    target.spinnerSsoProvince3 = null;
    target.spinnerSsoHospital3 = null;
    target.txtSsoHospital2 = null;
    target.txtSsoHospital3 = null;
    target.spinnerMaritalStatus = null;

    // Listeners are cleared through the locally kept views, not the activity fields, which are
    // already null at this point.
    txtDobView.setOnClickListener(null);
    txtDobView = null;
    txtJoinAtView.setOnClickListener(null);
    txtJoinAtView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
