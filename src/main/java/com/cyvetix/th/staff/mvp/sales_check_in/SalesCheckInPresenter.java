/*
 * Connects the check-in screen to SalesCheckInInteractor. Each method checks connectivity, opens
 * the loading dialog, starts one request, and parses the JSON reply with LoganSquare when the
 * listener fires. getCheckStatus flattens the status reply into a string map for
 * checkButtonEnable. getStoreList expects a top-level JSON array of stores, and sendConfirmForget
 * reports only whether the confirmation was accepted. Unlike getStoreList, the two status-style
 * calls report a bad or unreadable reply with a Toast instead of showFail.
 */
package com.cyvetix.th.staff.mvp.sales_check_in;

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

public class SalesCheckInPresenter implements SalesCheckInMvp.SalesCheckInPresenter {

    private Context context;
    private SalesCheckInMvp.SalesCheckInView salesCheckInView;
    private SalesCheckInMvp.SalesCheckInInteractor salesCheckInInteractor;

    public SalesCheckInPresenter(Context context, SalesCheckInMvp.SalesCheckInView salesCheckInView) {
        this.context = context;
        this.salesCheckInView = salesCheckInView;
        this.salesCheckInInteractor = new SalesCheckInInteractor(context);
    }

    @Override
    public void getCheckStatus() {
        // When offline only a Toast appears: no dialog opens and no request is made.
        if (Utils.isConnectInternet(context)) {
            salesCheckInView.showDialogLoading();
            salesCheckInInteractor.getCheckStatus(new SalesCheckInListener.OnServiceStoreListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        PcCheckInModel pcCheckInModel = LoganSquare.parse(response, PcCheckInModel.class);
                        if (pcCheckInModel.getSuccess().equals("COMPLETE")) {
                            // The keys are fixed strings the view looks up. One key differs from
                            // its getter: "new_leave" is filled from getStatus_leave_new, so a
                            // view reading "status_leave_new" gets null from HashMap.get.
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("status_check_in", pcCheckInModel.getStatus_check_in());
                            hashMap.put("status_check_out", pcCheckInModel.getStatus_check_out());
                            hashMap.put("status_lunch", pcCheckInModel.getStatus_lunch());
                            hashMap.put("store_name", pcCheckInModel.getStore_name());
                            hashMap.put("status_leave", pcCheckInModel.getStatus_leave());
                            hashMap.put("action_id", pcCheckInModel.getAction_id());
                            hashMap.put("new_check_in", pcCheckInModel.getNew_check_in());
                            hashMap.put("new_leave", pcCheckInModel.getStatus_leave_new());
                            hashMap.put("remark", pcCheckInModel.getRemark());
                            hashMap.put("chk_id", pcCheckInModel.getChk_id());
                            hashMap.put("forget", pcCheckInModel.getForget());
                            hashMap.put("follow_lock", pcCheckInModel.getFollow_lock());
                            // The dialog is closed before checkButtonEnable runs and again after
                            // the try/catch, so on this path hideDialogLoading is called twice.
                            salesCheckInView.hideDialogLoading();
                            salesCheckInView.checkButtonEnable(hashMap);
                        } else {
                            // When the reply is not COMPLETE, the view gets a Toast instead of
                            // showFail and no new status map.
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }
                    salesCheckInView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    salesCheckInView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getStoreList() {
        if (Utils.isConnectInternet(context)) {
            salesCheckInView.showDialogLoading();
            salesCheckInInteractor.getStoreList(new SalesCheckInListener.OnServiceStoreListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // parseList needs the reply to be a JSON array at the top level, unlike
                        // the other calls, which parse an object with a success field. An empty
                        // array is treated as failure even though the request worked.
                        List<SalesStoreListModel> salesStoreListModels = LoganSquare.parseList(response, SalesStoreListModel.class);
                        if (!salesStoreListModels.isEmpty()) {
                            // setupView comes before showSuccessful, so the list is in place when
                            // the success signal arrives.
                            salesCheckInView.setupView(salesStoreListModels);
                            salesCheckInView.showSuccessful();
                        } else {
                            salesCheckInView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        salesCheckInView.showFail();
                    }
                    salesCheckInView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A failed request only closes the dialog, with no Toast or showFail.
                    salesCheckInView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendConfirmForget(String chk_id) {
        if (Utils.isConnectInternet(context)) {
            salesCheckInView.showDialogLoading();
            salesCheckInInteractor.sendConfirmForget(chk_id, new SalesCheckInListener.OnServiceStoreListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    // The dialog is closed before parsing, so it is already gone when the
                    // IOException branch runs, and that branch has no later hide.
                    salesCheckInView.hideDialogLoading();
                    try {
                        // Only the success field of the check-in model is read here; its other
                        // fields are ignored.
                        PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            // The view learns of success only through cofirmForgetSuccess;
                            // showSuccessful is not called.
                            salesCheckInView.cofirmForgetSuccess();
                        } else {
                            Toast.makeText(context, "Send Error !!", Toast.LENGTH_SHORT).show();
                        }
                        salesCheckInView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Send Error !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void callFailure() {
                    salesCheckInView.hideDialogLoading();
                }
            });
        } else {
            // As in the other methods, no dialog was opened on the offline branch, so nothing
            // needs closing.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
