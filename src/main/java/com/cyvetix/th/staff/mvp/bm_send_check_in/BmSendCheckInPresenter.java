/*
 * Runs photo check-in and check-out uploads for the view. Each call checks connectivity, shows a
 * dialog, starts the matching BmSendCheckInInteractor upload, and closes the dialog when the reply
 * or failure comes back. Check-in replies are parsed as PcSendCheckInModel and judged by a numeric
 * status. Check-out replies are parsed as PcCheckInModel and judged by success equalling COMPLETE.
 */
package com.cyvetix.th.staff.mvp.bm_send_check_in;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcCheckInModel;
import com.cyvetix.th.staff.models.PcSendCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class BmSendCheckInPresenter implements BmSendCheckInMvp.BmSendCheckInPresenter {

    private BmSendCheckInMvp.BmSendCheckInView bmSendCheckInView;
    private BmSendCheckInInteractor bmSendCheckInInteractor;
    private Context context;

    public BmSendCheckInPresenter(BmSendCheckInMvp.BmSendCheckInView bmSendCheckInView, Context context) {
        this.bmSendCheckInView = bmSendCheckInView;
        this.context = context;
        bmSendCheckInInteractor = new BmSendCheckInInteractor(context);
    }

    @Override
    public void sendData(String storeId, String staffId, String filePath, String lat, String work) {
        if (Utils.isConnectInternet(context)) {
            bmSendCheckInView.showDialog();
            bmSendCheckInInteractor.sendData(storeId, staffId, filePath, lat, work, new BmSendCheckInListener() {
                @Override
                public void SendSuccess(String result) {
                    // The raw body goes to the view before parsing, so it is shown even when
                    // parsing fails.
                    bmSendCheckInView.showPostData(result);
                    try {
                        PcSendCheckInModel model = LoganSquare.parse(result, PcSendCheckInModel.class);
                        // Status 1 shows the result and a success toast, and 2 shows a Thai toast
                        // saying the staff member already checked in today. Any other value goes
                        // to showToastError.
                        if(model.getStatus() == 1) {
                            bmSendCheckInView.showResult(model);
                            Toast.makeText(context, "Check in Successful", Toast.LENGTH_SHORT).show();
                        } else if(model.getStatus() == 2) {
                            Toast.makeText(context, "คุณเช็คอินไปแล้ววันนี้", Toast.LENGTH_SHORT).show();
                        } else {
                            bmSendCheckInView.showToastError();
                        }
                        bmSendCheckInView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        bmSendCheckInView.showToastError();
                        bmSendCheckInView.dismissDialog();
                    }
                }

                @Override
                public void SendFailed(int statusCode) {
                    bmSendCheckInView.dismissDialog();
                    // The failure code appears in the toast, and 0 there comes from a photo that
                    // could not be opened.
                    Toast.makeText(context, "Send Data Error " + statusCode, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendCheckOut(String storeId, String performance, String filePath) {
        if (Utils.isConnectInternet(context)) {
            bmSendCheckInView.showDialog();
            bmSendCheckInInteractor.sendCheckOut(storeId, performance, filePath, new BmSendCheckInListener() {
                @Override
                public void SendSuccess(String result) {
                    Log.d("DEV", result);
                    try {
                        // Only COMPLETE calls sendComplete. Other replies and parse errors just
                        // close the dialog, with no message.
                        if (LoganSquare.parse(result, PcCheckInModel.class).getSuccess().equals("COMPLETE")) {
                            bmSendCheckInView.sendComplete();
                        }
                        bmSendCheckInView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    bmSendCheckInView.dismissDialog();
                }

                @Override
                public void SendFailed(int statusCode) {
                    // A failed check-out, including a missing photo, only closes the dialog.
                    bmSendCheckInView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

}
