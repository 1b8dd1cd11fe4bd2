/*
 * Shows a dialog with a title, a message and an editable remark prefilled by the caller, and hands
 * the remark back only when it is not blank. newInstance puts the title and content in the
 * arguments bundle and the remark in a static field, and onCreateView reads both back once Butter
 * Knife has bound the views. The generated binding sends both buttons to onClickView, where OK
 * checks the text through checkInputData and then clickOk notifies the listener set by
 * setComfirmLisenter before dismissing.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;

import org.parceler.Parcels;

public class ConfirmRemarkDialog extends DialogFragment {


    private static String KEY_GET_TITLE = "get_title";
    private static String KEY_GET_CONTENT = "get_content";
    /**
     * Static, so every instance shares it: each newInstance call overwrites it, and onCreateView
     * shows whatever value the latest call left.
     */
    private static String remark;

    /**
     * Assigned by the generated binding when onCreateView calls ButterKnife.bind, and null before
     * that.
     */
    EditText edtRemark;
    TextView txtTitle;
    TextView txtContent;


    private ConfirmLisenter confirmLisenter;


    /**
     * Title and content are wrapped with Parceler so they can live in the arguments bundle; the
     * remark is kept out of the bundle.
     */
    public static ConfirmRemarkDialog newInstance(String title, String content,String getRemark) {
        ConfirmRemarkDialog confirmDialog = new ConfirmRemarkDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_TITLE, Parcels.wrap(title));
        args.putParcelable(KEY_GET_CONTENT, Parcels.wrap(content));
        remark = getRemark;

        confirmDialog.setArguments(args);

        return confirmDialog;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window is adjusted here, before the fragment's view becomes its content, because
        // requestFeature has to come before any content is set.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // make dialog background transparent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog do not close it, so the buttons are how it gets closed.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dialog_confirm_remark, null);
        // Binding has to run before the setText calls below because it fills edtRemark, txtTitle
        // and txtContent; the returned unbinder is not kept.
        ButterKnife.bind(this, view);

        String title = Parcels.unwrap(getArguments().getParcelable(KEY_GET_TITLE));
        String content = Parcels.unwrap(getArguments().getParcelable(KEY_GET_CONTENT));
        txtTitle.setText(title);
        txtContent.setText(content);
        edtRemark.setText(remark);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btCancel:
                dismiss();
                break;
            case R.id.btOk:
                // A blank or whitespace-only remark keeps the dialog open and only swaps the
                // field's hint for a prompt in red.
                if (checkInputData(edtRemark.getText().toString())) {
                    clickOk(edtRemark.getText().toString());
                } else {
                    edtRemark.setHint("Please enter your remark !!");
                    edtRemark.setHintTextColor(Color.parseColor("#FF0000"));
                }
                break;
        }
    }

    /**
     * The listener may be unset; the dialog is dismissed in either case after any notification.
     */
    void clickOk(String remark) {

        if (confirmLisenter != null) {
            confirmLisenter.clickOK(remark);
        }
        dismiss();
    }


    public void setComfirmLisenter(ConfirmLisenter comfirmLisenter) {
        this.confirmLisenter = comfirmLisenter;
    }


    /**
     * Whitespace does not count: "  " trims to length 0 and fails, while " ok " passes.
     */
    public boolean checkInputData(String remark) {
        if (remark.trim().length() > 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Receives the remark exactly as typed, not trimmed, once OK is accepted.
     */
    public interface ConfirmLisenter {
        void clickOK(String remark);
    }
}
