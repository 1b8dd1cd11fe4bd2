/*
 * Coordinates the leave certificate upload between the screen and the network layer.
 * sendCertificate checks connectivity, shows a loading dialog and hands the check id and file path
 * to the interactor. It then parses the JSON reply with LoganSquare and maps its success field to
 * a view callback. The dialog is hidden on every path that follows a started request.
 */
package com.cyvetix.th.staff.mvp.pc_leave_certificate;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcmApproveModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class LeaveCertificatePresenter implements LeaveCertificateMvp.LeaveCertificatePresenter{
    private LeaveCertificateMvp.LeaveCertificateView leaveCertificateView;
    private Context context;
    private LeaveCertificateMvp.LeaveCertificateInteractor leaveCertificateInteractor;

    public LeaveCertificatePresenter(LeaveCertificateMvp.LeaveCertificateView leaveCertificateView, Context context) {
        this.leaveCertificateView = leaveCertificateView;
        this.context = context;
        leaveCertificateInteractor = new LeaveCertificateInteractor(context);
    }

    @Override
    public void sendCertificate(String chk_id, String path) {
        // When offline, no request is made and no dialog is shown, only a short toast.
        if(Utils.isConnectInternet(context)) {
            leaveCertificateView.showDialogLoading();
            leaveCertificateInteractor.sendCertificate(chk_id, path, new LeaveCertificateListener() {
                @Override
                public void callSuccess(String json) {
                    Log.d("DEV", json);
                    try {
                        PcmApproveModel pcmApproveModel = LoganSquare.parse(json, PcmApproveModel.class);
                        // "COMPLETE" moves the screen on, "IMAGE_ERROR" reports a bad image, and
                        // any other value shows a generic error.
                        if (pcmApproveModel.getSuccess().equals("COMPLETE")) {
                            leaveCertificateView.intentComplete();
                        } else if (pcmApproveModel.getSuccess().equals("IMAGE_ERROR")) {
                            leaveCertificateView.showImageError();
                        } else {
                            leaveCertificateView.showToastError();
                        }
                        leaveCertificateView.hideDialogLoading();

                    } catch (IOException e) {
                        e.printStackTrace();
                        leaveCertificateView.showToastError();
                    }
                    leaveCertificateView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A transport failure closes the dialog but sends no error message to the
                    // view.
                    leaveCertificateView.hideDialogLoading();
                }
            });
        }else{
            Toast.makeText(context,"please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }
}
