/*
 * Drives the leave screen: getAsmLeave loads the leave list for a date, and getAsmLeaveAction
 * submits an action and redraws from the reply. Both methods check connectivity, show the loading
 * dialog, call the interactor and parse the response into SalesLeaveHistoryModel with LoganSquare.
 * They then either fill the list and four totals or show failure with zeroed totals. An action
 * reply is rendered the same way as a listing, so the screen updates without a second request.
 */
package com.cyvetix.th.staff.mvp.rm_asm_leave;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.SalesLeaveHistoryModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class AsmLeavePresenter implements AsmLeaveMvp.AsmLeavePresenter {
    private Context context;
    private AsmLeaveMvp.AsmLeaveView asmLeaveView;
    private AsmLeaveMvp.AsmLeaveInteractor asmLeaveInteractor;

    public AsmLeavePresenter(Context context, AsmLeaveMvp.AsmLeaveView asmLeaveView) {
        this.context = context;
        this.asmLeaveView = asmLeaveView;
        this.asmLeaveInteractor = new AsmLeaveInteractor(context);
    }

    @Override
    public void getAsmLeave(String date) {
        // Offline calls send nothing and show only a toast, and the view's loading state is not
        // touched.
        if (Utils.isConnectInternet(context)){
            asmLeaveView.showDialogLoading();
            asmLeaveInteractor.getAsmLeave(date, new AsmLeaveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        SalesLeaveHistoryModel salesLeaveHistoryModel = LoganSquare.parse(response, SalesLeaveHistoryModel.class);
                        // Success needs the exact, case-sensitive value COMPLETE, and any other
                        // value ends in showFail with four zero totals, just as a parse error
                        // does.
                        if (salesLeaveHistoryModel.getSuccess().equals("COMPLETE")) {
                            asmLeaveView.setupView(salesLeaveHistoryModel.getList_leave());
                            asmLeaveView.showSuccessful();
                            asmLeaveView.showTotal(salesLeaveHistoryModel.getTotal(),
                                    salesLeaveHistoryModel.getCount_wait(),
                                    salesLeaveHistoryModel.getCount_approve(),
                                    salesLeaveHistoryModel.getCount_reject());
                        } else {
                            asmLeaveView.showFail();
                            asmLeaveView.showTotal("0", "0", "0", "0");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        asmLeaveView.showFail();
                        asmLeaveView.showTotal("0", "0", "0", "0");
                    }
                    // This line is reached after the success branch and both error paths, so the
                    // dialog opened above is closed once any reply arrives.
                    asmLeaveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A failed request only closes the dialog, so earlier rows and totals stay on
                    // screen and no failure message is shown.
                    asmLeaveView.hideDialogLoading();
                }
            });
        }
        else Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getAsmLeaveAction(String actionId, String date) {
        if (Utils.isConnectInternet(context)) {
            asmLeaveView.showDialogLoading();
            asmLeaveInteractor.getAsmLeaveAction(actionId, date, new AsmLeaveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        SalesLeaveHistoryModel salesLeaveHistoryModel = LoganSquare.parse(response, SalesLeaveHistoryModel.class);
                        // The action reply's leave list is handed to setupView just like a listing
                        // reply, so the rows shown come from the action response itself.
                        if (salesLeaveHistoryModel.getSuccess().equals("COMPLETE")) {
                            asmLeaveView.setupView(salesLeaveHistoryModel.getList_leave());
                            asmLeaveView.showSuccessful();
                            asmLeaveView.showTotal(salesLeaveHistoryModel.getTotal(), salesLeaveHistoryModel.getCount_wait(),
                                    salesLeaveHistoryModel.getCount_approve(), salesLeaveHistoryModel.getCount_reject());
                        } else {
                            asmLeaveView.showFail();
                            asmLeaveView.showTotal("0", "0", "0", "0");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        asmLeaveView.showFail();
                        asmLeaveView.showTotal("0", "0", "0", "0");
                    }
                    asmLeaveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // As with listing, a failure here leaves the previous list and totals
                    // unchanged.
                    asmLeaveView.hideDialogLoading();
                }
            });
        } else Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
    }
}
