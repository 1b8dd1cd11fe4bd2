/*
 * Drives the check-in screen: each public method checks connectivity, shows the loading dialog,
 * asks AbmCheckInInteractor for raw JSON, parses it with LoganSquare and pushes results or errors
 * to the view. Status, check-out and forget-confirmation responses are parsed as PcCheckInModel
 * and count as successful only when success equals "COMPLETE"; the store list is parsed as a list
 * of SalesStoreListModel. Every path that shows the dialog ends by hiding it, including transport
 * failure, where nothing else is shown. Without a connection no request is sent and only a toast
 * appears.
 */
package com.cyvetix.th.staff.mvp.abm_check_in;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcCheckInModel;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class AbmCheckInPresenter implements AbmCheckInMvp.AbmCheckInPresenter {
    private Context context;
    private AbmCheckInMvp.AbmCheckInView abmCheckInView;
    /**
     * Typed as the concrete interactor and created in the constructor from the same context, so
     * the presenter and its requests share one context.
     */
    private AbmCheckInInteractor abmCheckInInteractor;

    public AbmCheckInPresenter(Context context, AbmCheckInMvp.AbmCheckInView abmCheckInView){
        this.context = context;
        this.abmCheckInView = abmCheckInView;
        abmCheckInInteractor = new AbmCheckInInteractor(context);
    }

    @Override
    public void getCheckStatus() {
        // The connectivity check comes first so the dialog is never shown for a request that is
        // not sent.
        if(Utils.isConnectInternet(context)){
            abmCheckInView.showDialogLoading();
            abmCheckInInteractor.getCheckStatus(new AbmCheckInListener.OnServiceListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    try {
                        PcCheckInModel model = LoganSquare.parse(result, PcCheckInModel.class);

                        // Any success value other than "COMPLETE" skips the view update and shows
                        // a toast, leaving the buttons as they were.
                        if (model.getSuccess().equals("COMPLETE")) {
                            // Copies eleven model fields into a map keyed by the names the view
                            // reads; a string field missing from the response stays null and is
                            // stored as a null value, which HashMap permits. The key new_leave is
                            // filled from getStatus_leave_new, so key and getter names differ
                            // there.
                            HashMap<String,String> status = new HashMap<>();
                            status.put("status_check_in", model.getStatus_check_in());
                            status.put("status_check_out", model.getStatus_check_out());
                            status.put("status_lunch", model.getStatus_lunch());
                            status.put("store_name", model.getStore_name());
                            status.put("status_leave", model.getStatus_leave());
                            status.put("action_id", model.getAction_id());
                            status.put("new_check_in", model.getNew_check_in());
                            status.put("new_leave", model.getStatus_leave_new());
                            status.put("remark", model.getRemark());
                            status.put("chk_id", model.getChk_id());
                            status.put("forget", model.getForget());

                            abmCheckInView.hideDialogLoading();
                            abmCheckInView.checkButtonEnable(status);
                        } else {
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    }catch (IOException e1) {
                        e1.printStackTrace();
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after both the parsed and the failed cases, so the dialog closes even
                    // when parsing throws or success is not "COMPLETE".
                    abmCheckInView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // On transport failure the dialog is hidden and no message is shown.
                    abmCheckInView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getStoreList() {
        if(Utils.isConnectInternet(context)){
            abmCheckInView.showDialogLoading();
            abmCheckInInteractor.getStoreList(new AbmCheckInListener.OnServiceListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    try {
                        // Malformed text throws IOException, which is reported through showFail
                        // just like an empty list.
                        List<SalesStoreListModel> mList = LoganSquare.parseList(result, SalesStoreListModel.class);
                        // An empty array counts as failure, so setupView is only called with at
                        // least one store, and showSuccessful follows it.
                        if(!mList.isEmpty()){
                            abmCheckInView.setupView(mList);
                            abmCheckInView.showSuccessful();
                        }else {
                            abmCheckInView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        abmCheckInView.showFail();
                    }
                    abmCheckInView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    abmCheckInView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void checkOut() {
        if(Utils.isConnectInternet(context)){
            abmCheckInView.showDialogLoading();
            abmCheckInInteractor.checkOut(new AbmCheckInListener.OnServiceListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    try {
                        PcCheckInModel model = LoganSquare.parse(result, PcCheckInModel.class);
                        // On "COMPLETE" the view is told check-out finished; otherwise the same
                        // toast as a parse error is shown.
                        if (model.getSuccess().equals("COMPLETE")) {
                            abmCheckInView.checkOutComplete();
                        } else {
                            Toast.makeText(context, "Check Out Error !!", Toast.LENGTH_SHORT).show();
                        }
                        // The dialog is hidden here on the parsed path and once more after the
                        // catch, so a parse error still closes it.
                        abmCheckInView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Check Out Error !!", Toast.LENGTH_SHORT).show();
                    }
                    abmCheckInView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    abmCheckInView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendConfirmForget(String chkId) {
        if(Utils.isConnectInternet(context)){
            abmCheckInView.showDialogLoading();
            // chkId is passed through unchanged; the interactor adds the staff id and the status
            // flag.
            abmCheckInInteractor.sendConfirmForget(chkId, new AbmCheckInListener.OnServiceListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    // The dialog is hidden as soon as the response arrives, before parsing, and
                    // again at the end of the callback.
                    abmCheckInView.hideDialogLoading();
                    try {
                        PcCheckInModel model = LoganSquare.parse(result, PcCheckInModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            abmCheckInView.cofirmForgetSuccess();
                        } else {
                            Toast.makeText(context, "Send Error !!", Toast.LENGTH_SHORT).show();
                        }
                    }catch (IOException e1) {
                        e1.printStackTrace();
                        Toast.makeText(context, "Send Error !!", Toast.LENGTH_SHORT).show();
                    }
                    abmCheckInView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    abmCheckInView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
