/*
 * Shows a confirm-approval dialog that can carry a late time. newInstance puts the late time into
 * the fragment arguments as a string. onCreateView parses it: a positive value ticks chkLate,
 * shows the late section and fills it in. Clicks reach onClickView through the generated binding.
 * OK checks the late field only while isLate is set, then hands the text to the listener and
 * closes. Ticking or unticking chkLate shows or hides the section and keeps isLate in step. Call
 * setComfirmLisenter before OK is pressed, or the value is dropped.
 */
package com.cyvetix.th.staff.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;

public class ConfirmApproveDialog extends DialogFragment {

    /**
     * ButterKnife.bind fills these in onCreateView and unbind sets them back to null in
     * onDestroyView, so they only hold views while the view exists.
     */
    EditText edtLateTime;
    LinearLayout lyLateTime;
    CheckBox chkLate;


    private ConfirmLisenter confirmLisenter;

    private Unbinder unbinder;

    private String dataLateTime;
    /**
     * lateTime is the parsed argument. isLate starts from it and then follows the checkbox; it
     * decides whether OK needs a non-blank late time.
     */
    private int lateTime;
    private boolean isLate = false;

    public ConfirmApproveDialog() {
        // Required empty public constructor
    }

    /**
     * The late time goes into the arguments, so it is still there when the fragment is recreated;
     * onCreateView parses it.
     */
    public static ConfirmApproveDialog newInstance(String lateTime) {
        ConfirmApproveDialog fragment = new ConfirmApproveDialog();
        // Send data
        Bundle args = new Bundle();
        args.putString("lateTime", lateTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // No Dialog Title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Transparent background
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Prevent dismissing on outside touch
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dialog_confirm_approve, null);
        unbinder = ButterKnife.bind(this, view);

        dataLateTime = getArguments().getString("lateTime");

        // Null or empty means no late time. Any other value must be a decimal integer. For
        // example, "15" gives 15 and opens the section prefilled with 15, while "0" or "-3" leave
        // it hidden.
        lateTime = (dataLateTime != null && !dataLateTime.isEmpty()) ?  Integer.parseInt(dataLateTime) : 0;

        isLate = lateTime > 0;

        if(isLate) {
            chkLate.setChecked(true);
            lyLateTime.setVisibility(View.VISIBLE);
            edtLateTime.setText(String.valueOf(lateTime));
        } else {
            lyLateTime.setVisibility(View.GONE);
        }


        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Handles clicks from OK, Cancel and the late checkbox.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                // With late on, a blank or whitespace-only field blocks OK and shows the late-time
                // label as a red hint in the empty field. With late off, the text is sent as it
                // is; after the box is unticked that text is the empty string.
                if(isLate) {
                    if(checkInputData(edtLateTime.getText().toString())) {
                        clickOk(edtLateTime.getText().toString());
                    } else {
                        edtLateTime.setHint(getResources().getString(R.string.lbl_late_time));
                        edtLateTime.setHintTextColor(Color.parseColor("#FF0000"));
                    }
                } else
                    clickOk(edtLateTime.getText().toString());
                break;
            case R.id.btCancel:
                dismiss();
                break;
            case R.id.chkLate:
                // A checkbox has already toggled when its click listener runs, so isChecked gives
                // the new state.
                if(chkLate.isChecked()) {
                    isLate = true;
                    lyLateTime.setVisibility(View.VISIBLE);
                } else {
                    isLate = false;
                    lyLateTime.setVisibility(View.GONE);
                    edtLateTime.setText("");
                }
                break;
        }

    }

    /**
     * With no listener set, the dialog only closes and the value is lost.
     */
    void clickOk(String lateTime) {
        // handle event click

        if (confirmLisenter != null)
            confirmLisenter.clickOK(lateTime);

        this.dismiss();
    }

    public void setComfirmLisenter(ConfirmLisenter comfirmLisenter) {
        this.confirmLisenter = comfirmLisenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the bound views and click listeners; the binding throws if unbind is called a
        // second time.
        unbinder.unbind();
    }

    /**
     * Only checks for non-blank text; "abc" passes, "  " does not.
     */
    public boolean checkInputData(String lateHour) {
        return lateHour.trim().length() > 0;
    }

    public interface ConfirmLisenter {
        void clickOK(String lateTime);
    }
}
