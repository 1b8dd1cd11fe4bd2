package com.cyvetix.th.staff.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Upload progress, 0 to 100 percent, shown while a form with photos is being sent. It cannot be
 * cancelled; the presenter dismisses it when the reply comes.
 */
public class SendingDialog extends ProgressDialog {

    public SendingDialog(Context context) {
        super(context);
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setMessage("Sending...");
        setMax(100);
        setCancelable(false);
    }

    public void setProgressCount(int percent) {
        setProgress(percent);
    }
}
