/*
 * Runs the OT check-in and check-out flows for the screen. Each flow checks connectivity, shows
 * the dialog, calls SendOtCheckInInteractor and parses the reply with LoganSquare. Check-in
 * replies become SalesCheckInModel and are routed on their success field to a result, a toast or
 * the view's error. Check-out replies become PcCheckInModel, where "COMPLETE" tells the view the
 * check-out finished. When offline, a call only shows a toast.
 */
package com.cyvetix.th.staff.mvp.send_ot_check_in;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcCheckInModel;
import com.cyvetix.th.staff.models.SalesCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class SendOtCheckInPresenter implements SendOtCheckInMvp.SendOtCheckInPresenter {
    private SendOtCheckInMvp.SendOtCheckInView sendOtCheckInView;
    private SendOtCheckInInteractor sendOtCheckInInteractor;
    private Context context;

    public SendOtCheckInPresenter(SendOtCheckInMvp.SendOtCheckInView sendOtCheckInView, Context context) {
        this.sendOtCheckInView = sendOtCheckInView;
        this.context = context;
        this.sendOtCheckInInteractor = new SendOtCheckInInteractor(context);
    }

    @Override
    public void sendData(String shop_id, String shop_pic, String shop_lat_lng, String work_plan, String shop_cost) {
        if (Utils.isConnectInternet(context)) {
            sendOtCheckInView.showDialog();
            sendOtCheckInInteractor.sendData(shop_id, shop_pic, shop_lat_lng,work_plan, shop_cost, new SendOtCheckInListener() {
                @Override
                public void SendSuccess(String json_string) {
                    // The raw reply goes to the view before parsing, so the view gets the body
                    // even when parsing fails later.
                    sendOtCheckInView.showPostData(json_string);
                    try {
                        // The dialog is closed before parsing, so every outcome below starts with
                        // it already dismissed.
                        sendOtCheckInView.dismissDialog();
                        SalesCheckInModel model = LoganSquare.parse(json_string, SalesCheckInModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            sendOtCheckInView.showResult(model);
                            Toast.makeText(context, "Check in Successful", Toast.LENGTH_SHORT).show();
                        } else if (model.getSuccess().equals("FAIL_1")) {
                            Toast.makeText(context, "คุณได้ทำการเช็คอินไปแล้ว", Toast.LENGTH_SHORT).show();
                        } else {
                            sendOtCheckInView.showToastError();
                        }
                    } catch (IOException e) {
                        // The parse error is logged and the view shows its error toast.
                        e.printStackTrace();
                        sendOtCheckInView.dismissDialog();
                        sendOtCheckInView.showToastError();
                    }
                }

                // A request failure or a missing photo file closes the dialog and shows a generic
                // toast.
                @Override
                public void SendFailed() {
                    sendOtCheckInView.dismissDialog();
                    Toast.makeText(context, "Send Data Error", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Check-out flow; its reply is parsed as PcCheckInModel rather than the check-in model.
     */
    @Override
    public void checkOut(String work_performance, String location_chkout, String filePath) {
        if (Utils.isConnectInternet(context)) {
            sendOtCheckInView.showDialog();
            sendOtCheckInInteractor.checkOut(work_performance, location_chkout, filePath, new SendOtCheckInListener() {
                @Override
                public void SendSuccess(String json_string) {
                    Log.d("DEV",json_string);
                    try {
                        PcCheckInModel model = LoganSquare.parse(json_string, PcCheckInModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            sendOtCheckInView.checkOutCompleted();
                        } else {
                            // Any value other than "COMPLETE" shows a toast here; the view itself
                            // is not told.
                            Toast.makeText(context, "Check Out Error !!", Toast.LENGTH_SHORT).show();
                        }
                        sendOtCheckInView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Check Out Error !!", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after both the try and the catch, so a parse error also closes the
                    // dialog.
                    sendOtCheckInView.dismissDialog();
                }

                // A failure only closes the dialog; unlike the check-in flow, no toast is shown.
                @Override
                public void SendFailed() {
                    sendOtCheckInView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
