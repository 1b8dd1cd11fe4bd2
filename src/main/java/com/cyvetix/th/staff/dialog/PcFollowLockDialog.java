/*
 * Shows a fixed message in a modal dialog that touching outside cannot close. Back presses are
 * consumed and forwarded to an optional OnKeyListener, so the host decides what Back does. Only
 * btOk closes the dialog, after calling the optional ClickLisenter.
 */
package com.cyvetix.th.staff.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;

public class PcFollowLockDialog extends DialogFragment {

    /**
     * Both listeners are optional and are read when each event arrives, so they can be set any
     * time after creation.
     */
    private ClickLisenter clickLisenter;
    private OnKeyListener onKeyListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        d.setCanceledOnTouchOutside(false);
        // Returning true consumes every key, so Back never closes the dialog. Back instead
        // notifies onKeyListener once per press, on key up.
        d.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (onKeyListener != null) {
                        onKeyListener.onKey();
                    }
                }
                return true;
            }
        });
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.dialog_pc_follow_lock, null);
        ButterKnife.bind(this, view);
        // The text is set in code rather than from arguments, so no factory method or arguments
        // are needed.
        txtContent.setText("ไม่ Follow New PC ติดต่อกันเกินเวลาที่กำหนด โปรดติดต่อ Admin Training");
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Only btOk is handled. Any other id does nothing.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                clickOk();
                break;
        }
    }

    /***
     * Click btOk
     */
    void clickOk() {
        // The callback runs before dismiss, while the fragment is still attached.
        if (clickLisenter != null) {
            clickLisenter.clickOK();
        }
        dismiss();
    }

    public void setLisenter(ClickLisenter lisenter){
        this.clickLisenter = lisenter;
    }

    public void setOnKeyListener(OnKeyListener onKeyListener) {
        this.onKeyListener = onKeyListener;
    }

    public interface ClickLisenter{
        void clickOK();
    }

    /**
     * A separate interface from DialogInterface.OnKeyListener. It carries no key data, because
     * only a released Back key triggers it.
     */
    public interface OnKeyListener {
        void onKey();
    }

    /**
     * Assigned by PcFollowLockDialog_ViewBinding and null after unbind.
     */
    TextView txtContent;
}
