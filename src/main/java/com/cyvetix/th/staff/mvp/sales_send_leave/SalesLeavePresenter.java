/*
 * Connects the leave view to SalesLeaveInteractor: each action checks connectivity, shows the
 * dialog, calls the interactor and parses the JSON reply with LoganSquare before driving the view.
 * Without a connection only a toast appears and no dialog opens. sendData maps the reply's success
 * code to completion, an already-sent notice, an image error or a generic error; checkStatus turns
 * a COMPLETE reply into a string map for enabling buttons; sendConfirmForget reports confirmation
 * success. Failed calls close the dialog, and only sendData also shows an error for them.
 */
package com.cyvetix.th.staff.mvp.sales_send_leave;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcCheckInModel;
import com.cyvetix.th.staff.models.PcLeaveModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

public class SalesLeavePresenter implements SalesLeaveMvp.SalesLeavePresenter {

    private SalesLeaveMvp.SalesLeaveView salesLeaveView;
    /**
     * Typed as the concrete class and built in the constructor from the same context, so this
     * presenter always calls the network-backed interactor.
     */
    private SalesLeaveInteractor salesLeaveInteractor;
    private Context context;

    public SalesLeavePresenter(Context context, SalesLeaveMvp.SalesLeaveView salesLeaveView) {
        this.salesLeaveView = salesLeaveView;
        this.context = context;
        this.salesLeaveInteractor = new SalesLeaveInteractor(context);
    }

    /**
     * Nothing is validated here; the values go straight to the interactor.
     */
    @Override
    public void sendData(String action, String remark, String certificatePath, String fromDate, String toDate, String dateSwitch) {
        if (Utils.isConnectInternet(context)) {
            salesLeaveView.showDialog();

            salesLeaveInteractor.sendData(action, remark, certificatePath, fromDate, toDate, dateSwitch, new SalesLeaveListener() {
                @Override
                public void CallSuccess(String response) {
                    try {
                        PcLeaveModel pcLeaveModel = LoganSquare.parse(response, PcLeaveModel.class);
                        // The default sits in the middle but Java still matches FAIL_1 and
                        // IMAGE_ERROR by label, so only a success value other than COMPLETE,
                        // FAIL_1 or IMAGE_ERROR shows the generic error.
                        switch (pcLeaveModel.getSuccess()) {
                            case "COMPLETE":
                                salesLeaveView.sendComplete();
                                break;
                            default:
                                salesLeaveView.showToastError();
                                break;
                            case "FAIL_1":
                                // FAIL_1 shows a fixed toast rather than calling a view method, so
                                // its text lives here and not in the view.
                                Toast.makeText(context, "คุณได้ทำการแจ้งลา/วันหยุดไปแล้ววันนี้", Toast.LENGTH_SHORT).show();
                                break;
                            case "IMAGE_ERROR":
                                salesLeaveView.showImageError();
                                break;
                        }
                        // Closes the dialog after whichever branch ran; on a parse error the catch
                        // closes it and shows the generic error instead.
                        salesLeaveView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        salesLeaveView.dismissDialog();
                        salesLeaveView.showToastError();
                    }
                }

                @Override
                public void CallFailed() {
                    salesLeaveView.dismissDialog();
                    salesLeaveView.showToastError();
                    Toast.makeText(context, "Send Data Error", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the current leave state and hands the view a map it uses to enable buttons.
     */
    @Override
    public void checkStatus() {
        if (Utils.isConnectInternet(context)) {
            salesLeaveView.showDialog();

            salesLeaveInteractor.checkStatus(new SalesLeaveListener() {
                @Override
                public void CallSuccess(String response) {
                    // Logs the raw body under the DEV tag before parsing.
                    Log.d("DEV", response);
                    try {
                        PcLeaveModel pcLeaveModel = LoganSquare.parse(response, PcLeaveModel.class);
                        if (pcLeaveModel.getSuccess().equals("COMPLETE")) {
                            // Keys are the names the view reads and values pass through from the
                            // model unchanged; new_leave is filled from getStatus_leave_new and
                            // vacation from getVacation_check, so those keys and getters differ.
                            HashMap<String, String> status = new HashMap<>();
                            status.put("phase", pcLeaveModel.getPhase());                           /* GET PHASE */
                            status.put("status_check_in", pcLeaveModel.getStatus_check_in());       /* GET STATUS_CHECK_IN */
                            status.put("status_leave", pcLeaveModel.getStatus_leave());             /* GET STATUS_LEAVE */
                            status.put("action_id", pcLeaveModel.getAction_id());                   /* GET ACTION_ID */
                            status.put("new_check_in", pcLeaveModel.getNew_check_in());
                            status.put("new_leave", pcLeaveModel.getStatus_leave_new());
                            status.put("remark", pcLeaveModel.getRemark());                         /* GET REMARK */
                            status.put("switch_to_leave", pcLeaveModel.getSwitch_to_leave());       /* GET SWITCH_TO_LEAVE */
                            status.put("switch_to_check_in", pcLeaveModel.getSwitch_to_check_in()); /* GET SWITCH_TO_CHECK_IN */
                            status.put("vacation", pcLeaveModel.getVacation_check());               /* GET VACATION_CHECK */
                            status.put("chk_id", pcLeaveModel.getChk_id());                         /* GET CHK_ID */
                            status.put("forget", pcLeaveModel.getForget());                         /* GET FORGET */

                            salesLeaveView.checkButtonEnable(status);
                        } else {
                            // A reply other than COMPLETE leaves the view's buttons untouched and
                            // only shows a toast.
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after both the if/else and the catch, so the dialog closes whether
                    // parsing worked or not.
                    salesLeaveView.dismissDialog();
                }

                @Override
                public void CallFailed() {
                    // Only the dialog closes; no error is shown for a failed status call.
                    salesLeaveView.dismissDialog();
                }
            });

        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Confirms the record named by chkId and tells the view when the server answers COMPLETE.
     */
    @Override
    public void sendConfirmForget(String chkId) {
        if (Utils.isConnectInternet(context)) {
            salesLeaveView.showDialog();
            salesLeaveInteractor.sendConfirmForget(chkId, new SalesLeaveListener() {
                @Override
                public void CallSuccess(String response) {
                    Log.d("DEV", response);
                    // Unlike the other two callbacks, the dialog closes before the reply is
                    // parsed.
                    salesLeaveView.dismissDialog();
                    try {
                        // The reply is read as PcCheckInModel rather than PcLeaveModel, and only
                        // its success field is checked.
                        PcCheckInModel pcCheckInModel = LoganSquare.parse(response, PcCheckInModel.class);
                        if (pcCheckInModel.getSuccess().equals("COMPLETE")) {
                            salesLeaveView.cofirmForgetSuccess();
                        } else {
                            Toast.makeText(context, "Send Error !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Send Error !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void CallFailed() {
                    // As in checkStatus, a failed call only closes the dialog.
                    salesLeaveView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
