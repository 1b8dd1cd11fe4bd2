/*
 * Connects the leave screen to AsmTmsLeaveInteractor and turns its JSON replies into view updates.
 * Both public methods check connectivity, show a loading dialog and start the matching request,
 * and the callback parses the reply into SalesLeaveHistoryModel with LoganSquare. A "COMPLETE"
 * reply sets the leave list, the success state and four totals, while any other reply or an
 * IOException from parsing shows failure with zeroed totals. An action reply updates the view
 * exactly as a list reply does.
 */
package com.cyvetix.th.staff.mvp.asm_tms_leave;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.SalesLeaveHistoryModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class AsmTmsLeavePresenter implements AsmTmsLeaveMvp.AsmTmsLeavePresenter {

    private Context context;
    /**
     * Typed as the concrete class rather than the AsmTmsLeaveMvp interface, unlike the check-in
     * presenter.
     */
    private AsmTmsLeaveInteractor asmTmsLeaveInteractor;
    private AsmTmsLeaveMvp.AsmTmsLeaveView asmTmsLeaveView;

    public AsmTmsLeavePresenter(Context context, AsmTmsLeaveMvp.AsmTmsLeaveView view) {
        this.context = context;
        this.asmTmsLeaveView = view;
        this.asmTmsLeaveInteractor = new AsmTmsLeaveInteractor(context);
    }

    @Override
    public void getListTmsLeave(String date_check, String group_id) {
        // When offline, no request is made and no dialog is shown; only the toast appears.
        if (Utils.isConnectInternet(this.context)) {
            this.asmTmsLeaveView.showDialogLoading();
            this.asmTmsLeaveInteractor.getListTmsLeave(date_check, group_id, new AsmTmsLeaveListener.OnServiceListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    try {
                        SalesLeaveHistoryModel model = LoganSquare.parse(result, SalesLeaveHistoryModel.class);
                        // The match is exact and case-sensitive, so any other success value goes
                        // to the failure branch.
                        if (model.getSuccess().equals("COMPLETE")) {
                            asmTmsLeaveView.setupView(model.getList_leave());
                            asmTmsLeaveView.showSuccessful();
                            asmTmsLeaveView.showTotal(model.getTotal(), model.getCount_wait(), model.getCount_approve(), model.getCount_reject());
                        } else {
                            asmTmsLeaveView.showFail();
                            // Four "0" strings keep showTotal called on the failure path, just as
                            // on success.
                            asmTmsLeaveView.showTotal("0", "0", "0", "0");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        asmTmsLeaveView.showFail();
                        asmTmsLeaveView.showTotal("0", "0", "0", "0");
                    }
                    // Runs after the COMPLETE branch and after both failure branches.
                    asmTmsLeaveView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    // A transport failure only dismisses the dialog; the view receives no showFail
                    // or totals.
                    asmTmsLeaveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the reply to an action request with the same parsing and view updates as
     * getListTmsLeave.
     */
    @Override
    public void getListTmsLeaveAction(String action_id, String date_check, String group_id) {
        if (Utils.isConnectInternet(this.context))
        {
            this.asmTmsLeaveView.showDialogLoading();
            this.asmTmsLeaveInteractor.getListTmsLeaveAction(action_id, date_check, group_id, new AsmTmsLeaveListener.OnServiceListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    try
                    {
                        SalesLeaveHistoryModel model = LoganSquare.parse(result, SalesLeaveHistoryModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            asmTmsLeaveView.setupView(model.getList_leave());
                            asmTmsLeaveView.showSuccessful();
                            asmTmsLeaveView.showTotal(model.getTotal(), model.getCount_wait(), model.getCount_approve(), model.getCount_reject());
                        } else {
                            asmTmsLeaveView.showFail();
                            asmTmsLeaveView.showTotal("0", "0", "0", "0");
                        }
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                        asmTmsLeaveView.showFail();
                        asmTmsLeaveView.showTotal("0", "0", "0", "0");
                    }
                    asmTmsLeaveView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    asmTmsLeaveView.hideDialogLoading();
                }
            });
        }
        else
        {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
