package com.cyvetix.th.staff.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Tells that a scanned or typed IMEI is not valid. Like PcFollowLockDialog, only OK closes it, so
 * the caller always gets clickOK to resume scanning.
 */
public class CheckImeiDialog extends PcFollowLockDialog {

    private static final String KEY_GET_IMEI = "get_imei";

    public static CheckImeiDialog newInstance(String imei) {
        CheckImeiDialog dialog = new CheckImeiDialog();
        Bundle b = new Bundle();
        b.putString(KEY_GET_IMEI, imei);
        dialog.setArguments(b);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        txtContent.setText("IMEI ไม่ถูกต้อง : " + getArguments().getString(KEY_GET_IMEI)
                + "\nIMEI ต้องเป็นตัวเลข 15 หลัก");
        return view;
    }

    public void setCheckImeiLisenter(CheckImeiLisenter lisenter) {
        setLisenter(lisenter);
    }

    public interface CheckImeiLisenter extends ClickLisenter {
    }
}
