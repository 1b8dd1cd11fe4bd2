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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvetix.th.staff.R;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

/**
 * Dialog asking for a reject reason. OK passes the text to the listener only when it is not blank.
 */
public class RejectRemarkDialog extends DialogFragment {

    private static String KEY_GET_TITLE = "get_title";
    private static String KEY_GET_CONTENT = "get_content";
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.editReject)
    EditText editReject;
    @BindView(R.id.lyLateTime)
    LinearLayout lyLateTime;
    @BindView(R.id.btCancel)
    FancyButton btCancel;
    @BindView(R.id.btOk)
    FancyButton btOk;
    private ConfirmLisenter confirmLisenter;
    /**
     * Static, so its value is shared by every instance and is used to prefill editReject.
     */
    private static String remark;

    /**
     * Only the title is put into the arguments bundle.
     */
    public static RejectRemarkDialog newInstance(String title) {
        RejectRemarkDialog f = new RejectRemarkDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_TITLE, Parcels.wrap(title));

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
        View view = inflater.inflate(R.layout.dialog_reject_confirm, null);
        ButterKnife.bind(this, view);
        String title = Parcels.unwrap(getArguments().getParcelable(KEY_GET_TITLE));
        String content = Parcels.unwrap(getArguments().getParcelable(KEY_GET_CONTENT));
        // The field is prefilled from the static remark.
        editReject.setText(remark);
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @OnClick({R.id.btOk, R.id.btCancel})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                // a blank remark is refused and the hint is shown in red
                if (checkInputData(editReject.getText().toString())) {
                    // The remark is sent as typed, untrimmed.
                    clickOk(editReject.getText().toString());
                } else {
                    // The hint only becomes visible once the field is empty, so whitespace-only
                    // text hides it.
                    editReject.setHint("Please enter your remark !!");
                    editReject.setHintTextColor(Color.parseColor("#FF0000"));
                }
                break;
            case R.id.btCancel:
                dismiss();
                break;
        }
    }


    /**
     * The listener is optional. The dialog is dismissed either way.
     */
    void clickOk(String msgReason) {
        if (confirmLisenter != null)
            confirmLisenter.clickOK(msgReason);
        dismiss();
    }

    public void setComfirmLisenter(ConfirmLisenter confirmLisenter) {
        this.confirmLisenter = confirmLisenter;
    }

    public interface ConfirmLisenter {
        void clickOK(String msgReason);
    }

    //check input data
    public boolean checkInputData(String strText) {
        // Whitespace alone counts as empty. For example "   " gives false.
        if (strText.trim().length() <= 0) {
            return false;
        }
        return true;
    }
}
