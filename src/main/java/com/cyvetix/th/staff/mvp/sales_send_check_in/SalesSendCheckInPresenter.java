/*
 * Runs check-in and check-out for the view. It checks connectivity, shows a dialog, calls the
 * interactor, then parses the JSON reply and picks the outcome from its success field. Only
 * "COMPLETE" counts as success; check-in gives "FAIL_1" its own toast, and other codes or
 * unparsable replies produce error messages. Without a connection a toast is shown and neither the
 * dialog nor a request starts.
 */
package com.cyvetix.th.staff.mvp.sales_send_check_in;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcCheckInModel;
import com.cyvetix.th.staff.models.SalesCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class SalesSendCheckInPresenter implements SalesSendCheckInMvp.SalesSendCheckInPresenter {

    private SalesSendCheckInMvp.SalesSendCheckInView salesSendCheckInView;
    private Context context;
    /**
     * Concrete interactor built in the constructor with the same context.
     */
    private SalesSendCheckInInteractor salesSendCheckInInteractor;

    public SalesSendCheckInPresenter(SalesSendCheckInMvp.SalesSendCheckInView salesSendCheckInView, Context context) {
        this.salesSendCheckInView = salesSendCheckInView;
        this.context = context;
        salesSendCheckInInteractor = new SalesSendCheckInInteractor(context);
    }

    @Override
    public void sendData(String storeID, String filePath,
                         String location, String workPlan, String Allowance) {
        // check internet
        if (Utils.isConnectInternet(context)) {
            // Shown before the request; each callback path is responsible for dismissing it.
            salesSendCheckInView.showDialog();
            salesSendCheckInInteractor.sendData(storeID, filePath, location,
                    workPlan, Allowance, new SalesSendCheckInListener() {
                        @Override
                        public void SendSuccess(String responseString) {
                            // Passed on before parsing, so the view gets the body even when
                            // parsing later fails.
                            salesSendCheckInView.showPostData(responseString);
                            try {
                                // Dismissed before parsing so the dialog closes whatever the reply
                                // contains.
                                salesSendCheckInView.dismissDialog();
                                SalesCheckInModel results = LoganSquare.parse(responseString, SalesCheckInModel.class);
                                // The outcome is chosen by exact string match: "COMPLETE" shows
                                // the result plus a success toast, "FAIL_1" shows a fixed toast,
                                // and anything else calls showToastError. The success value must
                                // be present, because a null one would throw here, outside the
                                // IOException catch.
                                if (results.getSuccess().equals("COMPLETE")) {
                                    salesSendCheckInView.showResult(results);
                                    Toast.makeText(context, "Check in Successful", Toast.LENGTH_SHORT).show();
                                } else if (results.getSuccess().equals("FAIL_1")) {
                                    Toast.makeText(context, "คุณได้ทำการเช็คอินไปแล้ว", Toast.LENGTH_SHORT).show();
                                } else {
                                    salesSendCheckInView.showToastError();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                salesSendCheckInView.dismissDialog();
                                salesSendCheckInView.showToastError();
                            }
                        }

                        @Override
                        public void SendFailed() {
                            // Covers both a photo file that could not be opened and a failed HTTP
                            // request.
                            salesSendCheckInView.dismissDialog();
                            Toast.makeText(context, "Send Data Error", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkOut(String workPerformance, String locationCheckOut, String filePath) {
        // check internet
        if (Utils.isConnectInternet(context)) {
            salesSendCheckInView.showDialog();
            salesSendCheckInInteractor.checkOut(workPerformance, locationCheckOut,
                    filePath, new SalesSendCheckInListener() {
                        @Override
                        public void SendSuccess(String responseString) {
                            Log.d("DEV", responseString);
                            try {
                                // The check-out reply is parsed as PcCheckInModel, and only its
                                // success field is read.
                                PcCheckInModel results = LoganSquare.parse(responseString, PcCheckInModel.class);
                                if (results.getSuccess().equals("COMPLETE")) {
                                    salesSendCheckInView.checkOutCompleted();
                                } else {
                                    Toast.makeText(context, "Check Out Error !!", Toast.LENGTH_SHORT).show();
                                }
                                salesSendCheckInView.dismissDialog();
                            } catch (IOException e) {
                                e.printStackTrace();
                                Toast.makeText(context, "Check Out Error !!", Toast.LENGTH_SHORT).show();
                            }
                            // Runs after both the try and the catch, so the dialog closes even
                            // when parsing throws IOException.
                            salesSendCheckInView.dismissDialog();
                        }

                        @Override
                        public void SendFailed() {
                            // Reached on a missing photo or an HTTP failure, and both show the
                            // same toast.
                            salesSendCheckInView.dismissDialog();
                            Toast.makeText(context, "Check Out Error !!", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

}
