package com.cyvetix.th.staff.custom;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The one progress dialog shown while a request runs. Showing a new one closes the previous one,
 * and DismissLoadingDialog closes whichever is open.
 */
public class SwLoadingDialog {

    private static SweetAlertDialog loadingDialog;

    public static void ShowLoadingDialog(Context context) {
        show(context, "Loading...");
    }

    public static void ShowSandingDialog(Context context) {
        show(context, "Sending...");
    }

    public static void DismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    private static void show(Context context, String title) {
        DismissLoadingDialog();
        loadingDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        loadingDialog.setTitleText(title);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }
}
