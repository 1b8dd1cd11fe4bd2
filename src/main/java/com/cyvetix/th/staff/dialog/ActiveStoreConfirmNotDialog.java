/*
 * Asks for a required remark before confirming, pre-filling it from the text given to newInstance.
 * newInstance stores that text in the class-wide remark field, and onCreateView copies it into
 * edtRemark. On OK the typed text is checked by checkInputData: non-blank text goes to the
 * listener and closes the dialog, blank text keeps it open with a red hint. Cancel just closes it.
 */
package com.cyvetix.th.staff.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;

public class ActiveStoreConfirmNotDialog extends DialogFragment {

    TextView txtTitle;
    EditText edtRemark;
    CheckBox chkRejectCheck;

    private ConfirmLisenter confirmLisenter;
    /**
     * Static, so it is shared by every instance; each newInstance call overwrites it before the
     * view is created.
     */
    private static String remark;

    public static ActiveStoreConfirmNotDialog newInstance(String s) {
        ActiveStoreConfirmNotDialog fragment = new ActiveStoreConfirmNotDialog();
        Bundle arguments = new Bundle();
        remark = s;
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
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
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The shared layout also has a checkbox, which this dialog hides below.
        final View view = inflater.inflate(R.layout.dialog_pcm_confirm_reject, null);
        ButterKnife.bind(this, view);
        edtRemark.setText(remark);
        // Places the cursor after the pre-filled remark so typing continues at its end.
        edtRemark.setSelection(edtRemark.getText().length());
        txtTitle.setText("Confirm Active Store");
        // GONE rather than INVISIBLE, so the hidden checkbox takes no space in the layout.
        chkRejectCheck.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btOk:
                // Both the check and the listener receive the text as typed; only the check trims
                // it, so " late " passes and is sent with its spaces.
                if (checkInputData(edtRemark.getText().toString())) {
                    clickOk(edtRemark.getText().toString());
                } else {
                    // Invalid input does not dismiss; the hint and red colour are applied while
                    // the dialog stays open for another try.
                    edtRemark.setHint("Please enter your remark !!");
                    edtRemark.setHintTextColor(Color.parseColor("#FF0000"));
                }
                break;
            case R.id.btCancel:
                dismiss();
                break;
        }
    }

    /**
     * A null listener still dismisses, so the remark is then discarded.
     */
    void clickOk(String remark) {
        if (confirmLisenter != null) {
            confirmLisenter.clickOK(remark);
        }
        dismiss();
    }

    public void setComfirmLisenter(ConfirmLisenter confirmLisenter) {
        this.confirmLisenter = confirmLisenter;
    }

    /**
     * Valid only when text remains after trimming: "  " trims to "" and fails, while " ok " trims
     * to "ok" and passes.
     */
    public boolean checkInputData(String remark) {
        boolean valid = false;
        if (remark.trim().length() > 0) {
            valid = true;
        }
        return valid;
    }


    public interface ConfirmLisenter {
        void clickOK(String remark);
    }

}
