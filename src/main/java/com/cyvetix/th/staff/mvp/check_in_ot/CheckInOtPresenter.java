/*
 * Sits between the overtime check-in view and CheckInOtInteractor. Each method checks for a
 * connection, shows the loading dialog and starts the request. On the reply it parses the JSON
 * with LoganSquare and drives the view. A reply counts as good only when its success field equals
 * COMPLETE; any other value, or an IOException while parsing, shows a toast instead. A transport
 * failure only hides the dialog, and with no connection a toast is shown and neither the dialog
 * nor a request is started.
 */
package com.cyvetix.th.staff.mvp.check_in_ot;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.OtDetailModel;
import com.cyvetix.th.staff.models.PcCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

public class CheckInOtPresenter implements CheckInOtMvp.CheckInOtPresenter {
    private Context context;
    private CheckInOtMvp.CheckInOtView checkInOtView;
    private CheckInOtMvp.CheckInOtInteractor checkInOtInteractor;

    public CheckInOtPresenter(Context context, CheckInOtMvp.CheckInOtView checkInOtView) {
        this.context = context;
        this.checkInOtView = checkInOtView;
        // The interactor is created here rather than passed in, and it shares the presenter's
        // context.
        checkInOtInteractor = new CheckInOtInteractor(context);
    }

    @Override
    public void getCheckStatus() {
        if (Utils.isConnectInternet(context)) {
            checkInOtView.showDialogLoading();
            checkInOtInteractor.getCheckStatus(new CheckInOtListener.OnServiceListener() {
                @Override
                public void callSuccess(String res) {
                    // The raw body is logged before parsing, so a reply that does not fit the
                    // model can still be seen in the log.
                    Log.d("DEV", res);
                    try {
                        // The status reply is mapped onto PcCheckInModel; a body LoganSquare
                        // cannot parse lands in the IOException branch.
                        PcCheckInModel pcCheckInModel = LoganSquare.parse(res, PcCheckInModel.class);
                        if (pcCheckInModel.getSuccess().equals("COMPLETE")) {
                            // Example: a COMPLETE reply yields a map with seven keys, where
                            // new_leave is filled from the model's status_leave_new field, not
                            // from a field of the same name.
                            HashMap<String, String> data = new HashMap<>();
                            data.put("status_check_in", pcCheckInModel.getStatus_check_in());
                            data.put("status_check_out", pcCheckInModel.getStatus_check_out());
                            data.put("status_leave", pcCheckInModel.getStatus_leave());
                            data.put("new_check_in", pcCheckInModel.getNew_check_in());
                            data.put("new_leave", pcCheckInModel.getStatus_leave_new());
                            data.put("remark", pcCheckInModel.getRemark());
                            data.put("shift_time", pcCheckInModel.getShift_time());
                            // Hidden before the view gets the map; the call after the try block
                            // also covers the error paths.
                            checkInOtView.hideDialogLoading();
                            checkInOtView.checkButtonEnable(data);
                        } else {
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }
                    // Reached on every outcome handled above, including the IOException path.
                    checkInOtView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A failed request closes the dialog without any toast, so the user sees no
                    // message.
                    checkInOtView.hideDialogLoading();
                }
            });
        } else {
            // No dialog was shown on this path, so nothing needs hiding.
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendData(String time_check_in, String time_check_out, String pic_check_in, String pic_check_out, String ot_work_performance) {
        if (Utils.isConnectInternet(context)) {
            checkInOtView.showDialogLoading();
            // The result of the send is read with the same PcCheckInModel as the status check, and
            // only its success field is looked at.
            checkInOtInteractor.sendData(time_check_in, time_check_out, pic_check_in, pic_check_out, ot_work_performance, new CheckInOtListener.OnServiceListener() {
                @Override
                public void callSuccess(String res) {
                    Log.d("DEV", res);
                    try {
                        PcCheckInModel pcCheckInModel = LoganSquare.parse(res, PcCheckInModel.class);
                        if (pcCheckInModel.getSuccess().equals("COMPLETE")) {
                            // A COMPLETE reply tells the view the check-out finished;
                            // sendUpdateData uses the same callback.
                            checkInOtView.checkOutComplete();
                        } else {
                            Toast.makeText(context, "Send Data Error !!", Toast.LENGTH_SHORT).show();
                        }
                        checkInOtView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Send Data Error !!", Toast.LENGTH_SHORT).show();
                    }
                    checkInOtView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    checkInOtView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getOtDetail(String id) {
        if (Utils.isConnectInternet(context)) {
            checkInOtView.showDialogLoading();
            checkInOtInteractor.getOtDetail(id, new CheckInOtListener.OnServiceListener() {
                @Override
                public void callSuccess(String res) {
                    Log.d("DEV", res);
                    try {
                        // Detail replies parse into OtDetailModel, and the whole model goes to the
                        // view instead of a map as in getCheckStatus.
                        OtDetailModel otDetailModel = LoganSquare.parse(res, OtDetailModel.class);
                        if (otDetailModel.getSuccess().equals("COMPLETE")) {
                            checkInOtView.dataOtDetail(otDetailModel);
                        } else {
                            Toast.makeText(context, "Load Data Error !!", Toast.LENGTH_SHORT).show();
                        }
                        checkInOtView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Load Data Error !!", Toast.LENGTH_SHORT).show();
                    }
                    checkInOtView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    checkInOtView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendUpdateData(String staff_id, String chk_id, String time_check_in, String time_check_out,
                               String pic_check_in, String pic_check_out, String ot_work_performance) {
        if (Utils.isConnectInternet(context)) {
            checkInOtView.showDialogLoading();
            // All seven fields go through unchanged; the interactor decides which picture paths
            // become file fields.
            checkInOtInteractor.sendUpdateData(staff_id, chk_id, time_check_in, time_check_out, pic_check_in, pic_check_out, ot_work_performance,
                    new CheckInOtListener.OnServiceListener() {
                        @Override
                        public void callSuccess(String res) {
                            Log.d("DEV", res);
                            try {
                                PcCheckInModel pcCheckInModel = LoganSquare.parse(res, PcCheckInModel.class);
                                if (pcCheckInModel.getSuccess().equals("COMPLETE")) {
                                    // The reply is handled just as in sendData, so the view gets
                                    // the same checkOutComplete callback for an update as for a
                                    // new send.
                                    checkInOtView.checkOutComplete();
                                } else {
                                    Toast.makeText(context, "Send Data Error !!", Toast.LENGTH_SHORT).show();
                                }
                                checkInOtView.hideDialogLoading();
                            } catch (IOException e) {
                                e.printStackTrace();
                                Toast.makeText(context, "Send Data Error !!", Toast.LENGTH_SHORT).show();
                            }
                            checkInOtView.hideDialogLoading();
                        }

                        @Override
                        public void callFailure() {
                            checkInOtView.hideDialogLoading();
                        }
                    });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
