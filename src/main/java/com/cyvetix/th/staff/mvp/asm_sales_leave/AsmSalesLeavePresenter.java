/*
 * Runs the sales-leave screen's requests and turns each server reply into view updates. Each
 * public method first checks connectivity through Utils and only shows a toast when offline.
 * Otherwise it calls the interactor built in the constructor with an anonymous listener. That
 * listener parses the JSON with LoganSquare and passes the list and totals to the view only when
 * the success field equals "COMPLETE". The leave queries show the loading dialog before the
 * request and hide it once the reply is handled or the request fails.
 */
package com.cyvetix.th.staff.mvp.asm_sales_leave;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.SalesLeaveHistoryModel;
import com.cyvetix.th.staff.mvp.asm_sales_check_in.AsmSalesCheckInListener;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class AsmSalesLeavePresenter implements AsmSalesLeaveMvp.AsmSalesLeavePresenter{


    /**
     * Set once in the constructor; every callback below writes its results here.
     */
    private AsmSalesLeaveMvp.AsmSalesLeaveView asmSalesLeaveView;
    private AsmSalesLeaveInteractor asmSalesLeaveInteractor;
    private Context context;

    public AsmSalesLeavePresenter(Context context, AsmSalesLeaveMvp.AsmSalesLeaveView asmSalesLeaveView) {
        this.context = context;
        this.asmSalesLeaveView = asmSalesLeaveView;
        // The interactor gets the same context, so both read the user's ids from one source.
        asmSalesLeaveInteractor = new AsmSalesLeaveInteractor(context);
    }

    @Override
    public void getBuilding() {
        // When offline, no request is sent and the view is left as it is; only the toast appears.
        if (Utils.isConnectInternet(context)) {
            // Unlike the leave queries, no loading dialog is shown before this request.
            asmSalesLeaveInteractor.getBuilding(new AsmSalesCheckInListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        MultiBuildingModel buildingModel = LoganSquare.parse(response, MultiBuildingModel.class);
                        // Only a success value of exactly "COMPLETE" updates the building list;
                        // any other value leaves the view's list as it was.
                        if (buildingModel.getSuccess().equals("COMPLETE")){
                            asmSalesLeaveView.listBuilding(buildingModel.getBuilding());
                        }
                    } catch (IOException e) {
                        // A parse error is only logged, so the view gets no building list and no
                        // failure notice.
                        e.printStackTrace();
                    }

                }

                @Override
                public void callFailure() {
                    asmSalesLeaveView.hideDialogLoading();
                }
            });
        }
        else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAllSalesLeave(String date) {
        if (Utils.isConnectInternet(context)) {
            // Shown before the request so that the hideDialogLoading at the end of callSuccess, or
            // in callFailure, closes it.
            asmSalesLeaveView.showDialogLoading();
            asmSalesLeaveInteractor.getAllSalesLeave(date, new AsmSalesLeaveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        SalesLeaveHistoryModel salesLeaveHistoryModel = LoganSquare.parse(response, SalesLeaveHistoryModel.class);
                        // The comparison is case-sensitive: a reply with "complete" would take the
                        // failure branch.
                        if (salesLeaveHistoryModel.getSuccess().equals("COMPLETE")){
                            // The list is set first, then the success notice, then the four counts
                            // from the same reply.
                            asmSalesLeaveView.setupView(salesLeaveHistoryModel.getList_leave());
                            asmSalesLeaveView.showSuccessful();
                            // The counts go through as strings straight from the model, in the
                            // order total, wait, approve, reject.
                            asmSalesLeaveView.showTotal(
                                    salesLeaveHistoryModel.getTotal(),
                                    salesLeaveHistoryModel.getCount_wait(),
                                    salesLeaveHistoryModel.getCount_approve(),
                                    salesLeaveHistoryModel.getCount_reject()
                            );
                        }
                        else {
                            // Any other success value shows failure and zeroes all four counts,
                            // but it does not call setupView, so a list from an earlier reply
                            // stays on screen.
                            asmSalesLeaveView.showFail();
                            asmSalesLeaveView.showTotal(
                                    "0",
                                    "0",
                                    "0",
                                    "0"
                            );
                        }
                    } catch (IOException e) {
                        // A reply that is not valid JSON for the model ends here, with the same
                        // display as a rejected reply.
                        e.printStackTrace();
                        asmSalesLeaveView.showFail();
                        asmSalesLeaveView.showTotal("0", "0", "0", "0");
                    }
                    // Runs after either branch or the catch, so the dialog closes once the reply
                    // has been handled.
                    asmSalesLeaveView.hideDialogLoading();

                }

                @Override
                public void callFailure() {
                    // A failed request only closes the dialog; showFail is not called, and the
                    // counts and list keep their earlier values.
                    asmSalesLeaveView.hideDialogLoading();
                }
            });
        }
        else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAllSalesLeaveBuilding(String market_name_id, String date) {
        if (Utils.isConnectInternet(context)) {
            asmSalesLeaveView.showDialogLoading();
            // Handled the same way as getAllSalesLeave, with the building id as an extra filter.
            asmSalesLeaveInteractor.getAllSalesLeaveBuilding(market_name_id, date, new AsmSalesLeaveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // The parse and the "COMPLETE" check match getAllSalesLeave, so a reply
                        // that works there updates the view the same way here.
                        SalesLeaveHistoryModel salesLeaveHistoryModel = LoganSquare.parse(response, SalesLeaveHistoryModel.class);
                        if (salesLeaveHistoryModel.getSuccess().equals("COMPLETE")){
                            asmSalesLeaveView.setupView(salesLeaveHistoryModel.getList_leave());
                            asmSalesLeaveView.showSuccessful();
                            asmSalesLeaveView.showTotal(
                                    salesLeaveHistoryModel.getTotal(),
                                    salesLeaveHistoryModel.getCount_wait(),
                                    salesLeaveHistoryModel.getCount_approve(),
                                    salesLeaveHistoryModel.getCount_reject()
                            );
                        }
                        else {
                            // As in getAllSalesLeave, a reply without "COMPLETE" resets the
                            // totals to zero.
                            asmSalesLeaveView.showFail();
                            asmSalesLeaveView.showTotal("0", "0", "0", "0");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Same failure display as a rejected reply, with all four counts shown as
                        // "0".
                        asmSalesLeaveView.showFail();
                        asmSalesLeaveView.showTotal("0", "0", "0", "0");
                    }
                    // Closes the dialog shown before the request, whatever the outcome of the
                    // parse.
                    asmSalesLeaveView.hideDialogLoading();

                }

                @Override
                public void callFailure() {
                    // Only the dialog is closed; the earlier list and counts stay.
                    asmSalesLeaveView.hideDialogLoading();
                }
            });
        }
        else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAllSalesLeaveAction(String action_id, String date) {
        if (Utils.isConnectInternet(context)) {
            asmSalesLeaveView.showDialogLoading();
            // Same handling as getAllSalesLeave, with the action id as the extra filter.
            asmSalesLeaveInteractor.getAllSalesLeaveAction(action_id, date, new AsmSalesLeaveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        SalesLeaveHistoryModel salesLeaveHistoryModel = LoganSquare.parse(response, SalesLeaveHistoryModel.class);
                        if (salesLeaveHistoryModel.getSuccess().equals("COMPLETE")){
                            asmSalesLeaveView.setupView(salesLeaveHistoryModel.getList_leave());
                            asmSalesLeaveView.showSuccessful();
                            asmSalesLeaveView.showTotal(
                                    salesLeaveHistoryModel.getTotal(),
                                    salesLeaveHistoryModel.getCount_wait(),
                                    salesLeaveHistoryModel.getCount_approve(),
                                    salesLeaveHistoryModel.getCount_reject()
                            );
                        }
                        else {
                            // A reply without "COMPLETE" zeroes the counts but keeps the list from
                            // before.
                            asmSalesLeaveView.showFail();
                            asmSalesLeaveView.showTotal(
                                    "0",
                                    "0",
                                    "0",
                                    "0"
                            );
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A parse error gives the same failure display and zero counts as a
                        // rejected reply.
                        asmSalesLeaveView.showFail();
                        asmSalesLeaveView.showTotal("0", "0", "0", "0");
                    }
                    // Closes the dialog after the parse, whichever branch ran.
                    asmSalesLeaveView.hideDialogLoading();

                }

                @Override
                public void callFailure() {
                    // Only the dialog is closed when the request fails.
                    asmSalesLeaveView.hideDialogLoading();
                }
            });
        }
        else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAllSalesLeaveBuildingAction(String market_name_id, String action_id, String date) {
        if (Utils.isConnectInternet(context)) {
            asmSalesLeaveView.showDialogLoading();
            // Sends both the building and the action filter; the reply is handled exactly as in
            // the single-filter methods.
            asmSalesLeaveInteractor.getAllSalesLeaveBuildingAction(market_name_id, action_id, date, new AsmSalesLeaveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        SalesLeaveHistoryModel salesLeaveHistoryModel = LoganSquare.parse(response, SalesLeaveHistoryModel.class);
                        if (salesLeaveHistoryModel.getSuccess().equals("COMPLETE")){
                            asmSalesLeaveView.setupView(salesLeaveHistoryModel.getList_leave());
                            asmSalesLeaveView.showSuccessful();
                            asmSalesLeaveView.showTotal(
                                    salesLeaveHistoryModel.getTotal(),
                                    salesLeaveHistoryModel.getCount_wait(),
                                    salesLeaveHistoryModel.getCount_approve(),
                                    salesLeaveHistoryModel.getCount_reject()
                            );
                        }
                        else {
                            // As with the building filter alone, the totals are reset to zero when
                            // the reply lacks "COMPLETE".
                            asmSalesLeaveView.showFail();
                            asmSalesLeaveView.showTotal("0", "0", "0", "0");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A parse error gives the same failure display and zero counts as a
                        // rejected reply.
                        asmSalesLeaveView.showFail();
                        asmSalesLeaveView.showTotal("0", "0", "0", "0");
                    }
                    // Closes the dialog after the parse, whichever branch ran.
                    asmSalesLeaveView.hideDialogLoading();

                }

                @Override
                public void callFailure() {
                    // Only the dialog is closed; the list and counts from the previous query stay
                    // shown.
                    asmSalesLeaveView.hideDialogLoading();
                }
            });
        }
        else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
