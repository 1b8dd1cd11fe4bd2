/*
 * Shows a yes/no confirmation with a fixed title and prompt and reports only the OK choice to a
 * registered listener. Views and button clicks are wired by ButterKnife.bind, which fills txtTitle
 * and edtRemark and routes both buttons to onClickView. OK notifies the listener, then closes the
 * dialog; Cancel only closes it. The listener must be set with setComfirmLisenter before OK is
 * pressed, or OK just dismisses.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;

public class ActiveStoreConfirmDialog extends DialogFragment {

    TextView txtTitle;
    TextView edtRemark;

    private ConfirmLisenter confirmLisenter;

    public static ActiveStoreConfirmDialog newInstance() {
        ActiveStoreConfirmDialog fragment = new ActiveStoreConfirmDialog();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to come before the dialog's content is set, which is why it happens
        // here rather than in onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout supply the visible shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside do not close the dialog; cancellation via the back button is left
        // unchanged.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_pcm_confirm_approve, null);
        // Must run before the setText calls, since it fills txtTitle and edtRemark, which are null
        // until then.
        ButterKnife.bind(this, view);
        txtTitle.setText("Confirm Active Store");
        edtRemark.setText("ต้องการ Active Store หรือ ไม่ ?");

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Clicks from views other than btOk and btCancel fall through the switch and are ignored.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btOk:
                clickOk();
                break;
            case R.id.btCancel:
                dismiss();
                break;
        }
    }

    /**
     * The listener is called before dismiss, so it runs while the dialog is still attached.
     */
    void clickOk() {
        if (confirmLisenter != null) {
            confirmLisenter.clickOK();
        }
        dismiss();
    }

    public void setComfirmLisenter(ConfirmLisenter confirmLisenter) {
        this.confirmLisenter = confirmLisenter;
    }


    public interface ConfirmLisenter {
        void clickOK();
    }

}
