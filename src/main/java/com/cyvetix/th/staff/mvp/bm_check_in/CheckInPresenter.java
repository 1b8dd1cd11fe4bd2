/*
 * Drives the check-in screen. Each public call checks connectivity, shows the loading dialog and
 * runs the matching CheckInInteractor request. When the reply arrives, it parses the reply with
 * LoganSquare into PcCheckInModel and updates the view. A reply counts as successful only when its
 * success field equals COMPLETE. Without a connection, only a toast is shown and no dialog or
 * request is started, and a network failure only hides the dialog.
 */
package com.cyvetix.th.staff.mvp.bm_check_in;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

public class CheckInPresenter implements CheckInMvp.CheckPresenter {

    private Context context;
    private CheckInMvp.CheckView checkView;
    private CheckInMvp.CheckInteractor checkInteractor;

    public CheckInPresenter(Context context, CheckInMvp.CheckView checkView) {
        this.context = context;
        this.checkView = checkView;
        checkInteractor = new CheckInInteractor(context);
    }

    @Override
    public void sendAction(String storeId, String actionId, String performance) {
        // Connectivity is checked before the dialog opens, so the offline branch never has a
        // dialog to close.
        if (Utils.isConnectInternet(context)) {
            checkView.showDialogLoading();
            checkInteractor.sendAction(storeId, actionId, performance, new CheckInListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    try {
                        // The comparison uses equals, so it is case-sensitive: a success value of
                        // complete or Complete goes to showToastError.
                        if (LoganSquare.parse(result, PcCheckInModel.class).getSuccess().equals("COMPLETE")) {
                            checkView.sendComplete();
                        } else {
                            checkView.showToastError();
                        }
                        checkView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        checkView.showToastError();
                    }
                    checkView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // callFailure carries no status code, so nothing beyond closing the dialog is
                    // shown here.
                    checkView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkStatus() {
        if (Utils.isConnectInternet(context)) {
            checkView.showDialogLoading();
            checkInteractor.checkStatus(new CheckInListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    try {
                        // Parsed once into a local because many fields of the same reply are read
                        // below.
                        PcCheckInModel model = LoganSquare.parse(result, PcCheckInModel.class);
                        if(model.getSuccess().equals("COMPLETE")) {
                            // Keys are the names the view looks up. Most match the getter, but
                            // new_leave is filled from getStatus_leave_new. For example,
                            // status_check_in from the reply lands under status_check_in.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("status_check_in", model.getStatus_check_in());
                            map.put("status_check_out", model.getStatus_check_out());
                            map.put("status_lunch", model.getStatus_lunch());
                            map.put("store_name", model.getStore_name());
                            map.put("status_leave", model.getStatus_leave());
                            map.put("action_id", model.getAction_id());
                            map.put("new_check_in", model.getNew_check_in());
                            map.put("new_leave", model.getStatus_leave_new());
                            map.put("remark", model.getRemark());
                            map.put("chk_id", model.getChk_id());
                            map.put("forget", model.getForget());
                            checkView.checkButtonEnable(map);
                        } else {
                            // Status failures are shown as a toast from the presenter rather than
                            // through the view.
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }
                    // Reached after the COMPLETE branch, the other branch and a parse error alike.
                    checkView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    checkView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendConfirmForget(String chkId) {
        if (Utils.isConnectInternet(context)) {
            checkView.showDialogLoading();
            checkInteractor.sendConfirmForget(chkId, new CheckInListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    checkView.hideDialogLoading();
                    try {
                        // On COMPLETE the view is told through cofirmForgetSuccess. Other replies
                        // and parse errors show a Send Error toast instead.
                        if (LoganSquare.parse(result, PcCheckInModel.class).getSuccess().equals("COMPLETE")) {
                            checkView.cofirmForgetSuccess();
                        } else {
                            Toast.makeText(context, "Send Error !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Send Error !!", Toast.LENGTH_SHORT).show();
                    }
                    checkView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // As in the other calls, a failure only closes the dialog.
                    checkView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

}
