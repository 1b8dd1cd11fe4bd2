package com.cyvetix.th.staff.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Asks for the work summary before check-out and hands it to ConfirmLisenter.clickOK. It is the
 * remark prompt of ActiveStoreConfirmNotDialog (blank input is refused) with its own title and an
 * empty field.
 */
public class CheckOutConfirmDialog extends ActiveStoreConfirmNotDialog {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        txtTitle.setText("Confirm Check Out");
        edtRemark.setText("");
        edtRemark.setHint("Work summary");
        return view;
    }
}
