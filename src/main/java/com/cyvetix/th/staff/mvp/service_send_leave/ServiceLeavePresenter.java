/*
 * Runs the leave screen's two flows, submitting a leave request and loading the leave status. Each
 * checks connectivity first, shows the dialog, calls the interactor and parses the reply into
 * PcLeaveModel with LoganSquare. For submissions the success value picks the outcome: COMPLETE,
 * FAIL_1, IMAGE_ERROR, or a generic error for anything else. For status, COMPLETE sends the fields
 * to the view as a map and other replies show a toast. The dialog is dismissed on every reply and
 * failure path.
 */
package com.cyvetix.th.staff.mvp.service_send_leave;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcLeaveModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

public class ServiceLeavePresenter implements ServiceLeaveMvp.ServiceLeavePresenter {

    private ServiceLeaveMvp.ServiceLeaveView servieLeaveView;
    /**
     * Typed as the concrete class rather than the ServiceLeaveMvp interface, and created in the
     * constructor from the same Context.
     */
    private ServiceLeaveInteractor serviceLeaveInteractor;
    private Context context;

    public ServiceLeavePresenter(Context context, ServiceLeaveMvp.ServiceLeaveView servieLeaveView) {
        this.servieLeaveView = servieLeaveView;
        this.context = context;
        serviceLeaveInteractor = new ServiceLeaveInteractor(context);
    }

    @Override
    public void sendData(String actionId, String remark, String path, String fromDate, String toDate, String isSwitch) {
        if (Utils.isConnectInternet(context)) {
            servieLeaveView.showDialog();
            serviceLeaveInteractor.sendData(actionId, remark, path, fromDate, toDate, isSwitch, new ServiceLeaveListener() {
                @Override
                public void CallSuccess(String response) {
                    try {
                        PcLeaveModel pcLeaveModel = LoganSquare.parse(response, PcLeaveModel.class);

                        // FAIL_1 shows a fixed toast message and IMAGE_ERROR asks the view to
                        // report a bad attachment. Any unrecognised value, such as FAIL_2, falls
                        // through to showToastError.
                        if (pcLeaveModel.getSuccess().equals("COMPLETE")) {
                            servieLeaveView.sendComplete();
                        } else if (pcLeaveModel.getSuccess().equals("FAIL_1")) {
                            Toast.makeText(context, "คุณได้ทำการแจ้งลา/วันหยุดไปแล้ววันนี้", Toast.LENGTH_SHORT).show();
                        } else if (pcLeaveModel.getSuccess().equals("IMAGE_ERROR")) {
                            servieLeaveView.showImageError();
                        } else {
                            servieLeaveView.showToastError();
                        }
                        // Closes the dialog after whichever branch ran; on a parse error the catch
                        // closes it instead.
                        servieLeaveView.dismissDialog();

                    } catch (IOException e) {
                        e.printStackTrace();
                        servieLeaveView.dismissDialog();
                        servieLeaveView.showToastError();
                    }
                }

                @Override
                public void CallFailed() {
                    // A transport failure both calls showToastError and shows its own toast, so
                    // the user may see two messages.
                    servieLeaveView.dismissDialog();
                    servieLeaveView.showToastError();
                    Toast.makeText(context, "Send Data Error", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkStatus() {
        if (Utils.isConnectInternet(context)) {
            servieLeaveView.showDialog();

            serviceLeaveInteractor.checkStatus(new ServiceLeaveListener() {
                @Override
                public void CallSuccess(String response) {

                    // The raw status reply is logged under the tag DEV.
                    Log.d("DEV", response);
                    try {
                        PcLeaveModel pcLeaveModel =
                                LoganSquare.parse(response, PcLeaveModel.class);

                        if (pcLeaveModel.getSuccess().equals("COMPLETE")) {
                            // Keys are the names checkButtonEnable reads, and they do not always
                            // match the getters: new_leave comes from getStatus_leave_new and
                            // vacation from getVacation_check.
                            HashMap<String, String> data = new HashMap<String, String>();

                            data.put("phase", pcLeaveModel.getPhase());
                            data.put("status_check_in", pcLeaveModel.getStatus_check_in());
                            data.put("status_leave", pcLeaveModel.getStatus_leave());
                            data.put("action_id", pcLeaveModel.getAction_id());
                            data.put("new_check_in", pcLeaveModel.getNew_check_in());
                            data.put("new_leave", pcLeaveModel.getStatus_leave_new());
                            data.put("remark", pcLeaveModel.getRemark());

                            data.put("switch_to_leave", pcLeaveModel.getSwitch_to_leave());
                            data.put("switch_to_check_in", pcLeaveModel.getSwitch_to_check_in());
                            data.put("vacation", pcLeaveModel.getVacation_check());

                            servieLeaveView.checkButtonEnable(data);
                        } else {
                            // A non-COMPLETE status leaves the view's buttons untouched.
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }

                    // This call sits outside the try, so the dialog closes after the success,
                    // non-COMPLETE and parse-error paths alike.
                    servieLeaveView.dismissDialog();
                }

                @Override
                public void CallFailed() {
                    // Failure only dismisses the dialog; unlike sendData, no error is shown.
                    servieLeaveView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
