/*
 * Asks for a reject remark and, unless the type is "LUNCH", lets the user tick a reject check-in
 * box. newInstance stores the message, the initial tick and the type in static fields rather than
 * in the arguments, so every instance shares them and the last call wins. onCreateView fills the
 * remark and the box from those statics. OK accepts only a remark containing non-space text, hands
 * it with the current "Y" or "N" flag to the listener, then dismisses.
 */
package com.cyvetix.th.staff.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvetix.th.staff.R;

public class PcmConfirmRejectDialog extends DialogFragment {

    /**
     * These are static and shared by all instances. newInstance and onCheck write newCheckIn, and
     * onCreateView reads all three.
     */
    private static String mType;
    private static String newCheckIn = "N";
    private static String remark;

    @BindView(R.id.edtRemark)
    EditText edtRemark;

    @BindView(R.id.chkRejectCheck)
    CheckBox chkRejectCheck;

    private ConfirmLisenter confirmLisenter;

    public static PcmConfirmRejectDialog newInstance(String msg, String rejectCheckIn, String type) {
        PcmConfirmRejectDialog f = new PcmConfirmRejectDialog();
        Bundle args = new Bundle();
        remark = msg;
        // A null flag becomes "N"; any other value is kept as given, and only "Y" ticks the box
        // later.
        newCheckIn = rejectCheckIn == null ? "N" : rejectCheckIn;
        mType = type;
        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pcm_confirm_reject, null);
        // Must come before the lines below, which use the bound fields.
        ButterKnife.bind(this, view);
        edtRemark.setText(remark);
        // Puts the cursor after the prefilled remark, e.g. at 5 for "hello".
        edtRemark.setSelection(edtRemark.getText().length());

        // mType may be null. With "LUNCH" the checkbox is hidden, but newCheckIn is still
        // passed on OK.
        if ("LUNCH".equals(mType)) {
            chkRejectCheck.setVisibility(View.GONE);
        }

        // An empty flag leaves the box in its layout state; any non-empty value other than "Y"
        // unticks it.
        if (newCheckIn != null && !newCheckIn.isEmpty()) {
            if (newCheckIn.equals("Y")) {
                chkRejectCheck.setChecked(true);
            } else {
                chkRejectCheck.setChecked(false);
            }
        }

        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick(R.id.chkRejectCheck)
    public void onCheck() {
        // Cancel does not undo this, so the static keeps the last tick until the next newInstance
        // call.
        if (chkRejectCheck.isChecked()) {
            newCheckIn = "Y";
        } else {
            newCheckIn = "N";
        }
    }

    @OnClick({R.id.btOk, R.id.btCancel})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                // The untrimmed text is passed on; only the check trims it.
                if (checkInputData(edtRemark.getText().toString())) {
                    clickOk(edtRemark.getText().toString());
                } else {
                    edtRemark.setHint("Please enter your remark !!");
                    edtRemark.setHintTextColor(Color.parseColor("#FF0000"));
                }
                break;
            case R.id.btCancel:
                dismiss();
                break;
        }
    }


    void clickOk(String remark) {
        if (confirmLisenter != null)
            confirmLisenter.clickOK(remark, newCheckIn);
        dismiss();
    }

    public void setComfirmLisenter(ConfirmLisenter confirmLisenter) {
        this.confirmLisenter = confirmLisenter;
    }

    public interface ConfirmLisenter {
        void clickOK(String remark, String isNewCheckIn);
    }

    /**
     * Trims before measuring, so "   " gives false and " ok " gives true.
     */
    public boolean checkInputData(String strText) {
        if (strText.trim().length() <= 0) {
            return false;
        }
        return true;
    }
}
