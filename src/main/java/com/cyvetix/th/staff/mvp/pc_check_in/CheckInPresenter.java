/*
 * Drives the PC and trainee check-in screens. Each public call checks connectivity, shows the
 * loading dialog and hands the request to CheckInInteractor. When the reply comes back, it parses
 * a PcCheckInModel with LoganSquare to decide what the view hears. checkStatus and
 * checkStatusTraining share loadStatus and differ only in the URL, so both screens receive the
 * same map keys. A transport failure only hides the dialog, with no toast or view error, while a
 * reply that is not complete or cannot be read produces an error message.
 */
package com.cyvetix.th.staff.mvp.pc_check_in;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.models.PcCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

/**
 * PC counterpart of bm_check_in.CheckInPresenter. Requests go out only when a connection is
 * reported, and a reply counts as done only when its success field is exactly "COMPLETE".
 */
public class CheckInPresenter implements CheckInMvp.CheckPresenter {

    /**
     * Used for the connectivity check and for every toast this presenter shows.
     */
    private Context context;
    private CheckInMvp.CheckView checkView;
    private CheckInMvp.CheckInteractor checkInteractor;

    public CheckInPresenter(Context context, CheckInMvp.CheckView checkView) {
        this.context = context;
        this.checkView = checkView;
        // The interactor is built here from the same context, so each presenter owns its own
        // interactor and ApiService.
        checkInteractor = new CheckInInteractor(context);
    }

    @Override
    public void check(String storeId, String actionId, String performance) {
        if (Utils.isConnectInternet(context)) {
            checkView.showDialogLoading();
            checkInteractor.check(storeId, actionId, performance, new CheckInListener() {
                @Override
                public void callSuccess(String result) {
                    // Logs the raw reply under the DEV tag before parsing, so a reply that fails
                    // to parse still appears in the log.
                    Log.d("DEV", result);
                    try {
                        // A parse error and a non-complete reply both end in showToastError, so
                        // the view cannot tell them apart.
                        if (LoganSquare.parse(result, PcCheckInModel.class).getSuccess().equals("COMPLETE")) {
                            checkView.sendComplete();
                        } else {
                            checkView.showToastError();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        checkView.showToastError();
                    }
                    // Hidden after either branch, including the catch, so the dialog closes on
                    // every reply that reaches callSuccess.
                    checkView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // No toast or view error here: on a transport failure the dialog simply closes
                    // and the screen keeps its previous state.
                    checkView.hideDialogLoading();
                }
            });
        } else {
            // Offline, no loading dialog is shown and the interactor is not called, so no callback
            // follows.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkStatus() {
        loadStatus(URLService.getURL_CHECK_STATUS());
    }

    /**
     * The trainee screen reads check_count_status ("Y" once all training days are done) and
     * status_check_in from the same map.
     */
    @Override
    public void checkStatusTraining() {
        loadStatus(URLService.getURL_CHECK_COUNT_STATUS());
    }

    private void loadStatus(String url) {
        if (Utils.isConnectInternet(context)) {
            checkView.showDialogLoading();
            checkInteractor.checkStatus(url, new CheckInListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    try {
                        PcCheckInModel model = LoganSquare.parse(result, PcCheckInModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            // The keys are the contract with CheckView.checkButtonEnable.
                            HashMap<String, String> map = new HashMap<>();
                            // A reply field that is absent arrives as a null value under its key,
                            // since HashMap accepts null, so the view sees every key either way.
                            map.put("status_check_in", model.getStatus_check_in());
                            map.put("status_check_out", model.getStatus_check_out());
                            map.put("status_lunch", model.getStatus_lunch());
                            map.put("status_break", model.getStatus_break());
                            map.put("store_name", model.getStore_name());
                            map.put("status_leave", model.getStatus_leave());
                            map.put("action_id", model.getAction_id());
                            map.put("new_check_in", model.getNew_check_in());
                            // The map key new_leave is filled from the model's status_leave_new
                            // getter, so the key and the reply field differ in name.
                            map.put("new_leave", model.getStatus_leave_new());
                            map.put("remark", model.getRemark());
                            map.put("chk_id", model.getChk_id());
                            map.put("forget", model.getForget());
                            map.put("check_count_status", model.getCheck_count_status());
                            checkView.checkButtonEnable(map);
                        } else {
                            // Unlike check, a non-complete status reply is shown as a toast here
                            // rather than through the view.
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }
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
                    try {
                        // On COMPLETE the view is told the forget confirmation went through; other
                        // replies and parse errors both give the Send Error toast.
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
                    checkView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
