/*
 * Drives the check-in screen. Each call checks connectivity, shows the dialog and delegates to the
 * interactor; the listener then parses the JSON reply with LoganSquare and updates the view. With
 * no connection only a toast appears, and no request is made and no dialog is shown. Check-in
 * replies are read as PcSendCheckInModel and branch on a numeric status; check-out replies are
 * read as PcCheckInModel and branch on the string COMPLETE.
 */
package com.cyvetix.th.staff.mvp.pc_send_check_in;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcCheckInModel;
import com.cyvetix.th.staff.models.PcSendCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class PcSendCheckInPresenter implements PcSendCheckInMvp.PcSendCheckInPresenter{
    private PcSendCheckInMvp.PcSendCheckInView pcSendCheckInView;
    private PcSendCheckInInteractor pcSendCheckInInteractor;
    private Context context;

    public PcSendCheckInPresenter(PcSendCheckInMvp.PcSendCheckInView pcSendCheckInView
            , Context context) {
        this.pcSendCheckInView = pcSendCheckInView;
        this.context = context;
        // The interactor is built here, so each presenter owns its own ApiService.
        pcSendCheckInInteractor = new PcSendCheckInInteractor(this.context);
    }

    @Override
    public void sendData(String storeId, String staffId
            , String picPath, String statusNewCheckIn, String workPlan){
        if (Utils.isConnectInternet(this.context)){
            this.pcSendCheckInView.showDialog();
            pcSendCheckInInteractor.sendData(storeId, staffId, picPath, statusNewCheckIn
                    , workPlan, new PcSendCheckInListener() {
                        @Override
                        public void SendSuccess(String response) {
                            // The raw body reaches the view before parsing, so it is shown even
                            // when parsing throws.
                            pcSendCheckInView.showPostData(response);
                            try {
                                PcSendCheckInModel pcSendCheckInModel = LoganSquare.parse(response,PcSendCheckInModel.class);
                                // Status 1 shows the result and a success toast; status 2 shows
                                // only the already-checked-in toast; any other value, e.g. 0,
                                // shows the view's error toast. The dialog closes in all three
                                // cases.
                                if (pcSendCheckInModel.getStatus() == 1){
                                    pcSendCheckInView.showResult(pcSendCheckInModel);
                                    Toast.makeText(context,"Check in Successful", Toast.LENGTH_SHORT).show();
                                }else if (pcSendCheckInModel.getStatus() == 2){
                                    Toast.makeText(context,"You checked in today.", Toast.LENGTH_SHORT).show();
                                }else {
                                    pcSendCheckInView.showToastError();
                                }
                                pcSendCheckInView.dismissDialog();
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A reply that cannot be parsed shows the error toast and closes
                                // the dialog, the same as an unknown status.
                                pcSendCheckInView.showToastError();
                                pcSendCheckInView.dismissDialog();
                            }
                        }

                        @Override
                        public void SendFailed(int status) {
                            pcSendCheckInView.dismissDialog();
                            // The network-failure toast includes the status, e.g. Send Data Error
                            // 500.
                            Toast.makeText(context,"Send Data Error " + status, Toast.LENGTH_SHORT).show();
                        }
                    });
        }else {
            Toast.makeText(this.context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void sendCheckOut(String storeId,String workPerformance,String picPath){
        if (Utils.isConnectInternet(this.context)){
            this.pcSendCheckInView.showDialog();
            pcSendCheckInInteractor.sendCheckOut(storeId,workPerformance,picPath, new PcSendCheckInListener() {
                @Override
                public void SendSuccess(String response) {
                    Log.d("DEV",response);
                    try {
                        PcCheckInModel pcCheckInModel = LoganSquare.parse(response,PcCheckInModel.class);

                        // The comparison is exact and case-sensitive, so a value such as complete
                        // is handled as an error.
                        if (pcCheckInModel.getSuccess().equals("COMPLETE")){
                            pcSendCheckInView.sendComplete();
                        }else {
                            pcSendCheckInView.showToastError();
                        }
                        pcSendCheckInView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        pcSendCheckInView.showToastError();
                    }
                    // This dismissal also runs after the catch, so the dialog closes when parsing
                    // fails.
                    pcSendCheckInView.dismissDialog();
                }

                @Override
                public void SendFailed(int status) {
                    // On network failure the dialog closes, but no message is shown.
                    pcSendCheckInView.dismissDialog();
                }
            });
        }else {
            Toast.makeText(this.context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
