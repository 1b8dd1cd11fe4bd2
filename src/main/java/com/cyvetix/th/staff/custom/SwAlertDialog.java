/*
 * Opens an error-style SweetAlert dialog with the given title and message. No reference is kept,
 * so each call shows a separate dialog.
 */
package com.cyvetix.th.staff.custom;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Message dialogs in the SweetAlert style.
 */
public class SwAlertDialog {

    public static void SwError(Context context, String title, String message) {
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .show();
    }
}
