/*
 * Drives the check-in history screen with four requests that share one pattern: check
 * connectivity, show the loading dialog, call the interactor, parse the reply with LoganSquare
 * into AsmSalesCheckInModel, and branch on its success field. A status of COMPLETE sends the
 * check_in list, a success signal and the counts to the view. Any other status, or a parse
 * failure, sends showFail and five zero counts so earlier totals are cleared. Each callback ends
 * by closing the dialog. getCheckInWaiting reports its counts differently from the other three.
 */
package com.cyvetix.th.staff.mvp.check_in_history;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class CheckInHistoryPresenter implements CheckInHistoryMvp.CheckInHistoryPresenter{
    private Context context;
    private CheckInHistoryMvp.CheckInHistoryInteractor checkInHistoryInteractor;
    private CheckInHistoryMvp.CheckInHistoryView checkInHistoryView;

    public CheckInHistoryPresenter(Context context, CheckInHistoryMvp.CheckInHistoryView checkInHistoryView){
        this.context = context;
        this.checkInHistoryView=checkInHistoryView;
        // Held through the interactor interface, though the constructor always builds the concrete
        // CheckInHistoryInteractor.
        checkInHistoryInteractor = new CheckInHistoryInteractor(context);
    }
    @Override
    public void getCheckInHistoryByPosition(String date,String group_id) {
        // Offline, only a toast appears and neither the dialog nor the view is touched.
        if (Utils.isConnectInternet(context)) {
            checkInHistoryView.showDialogLoading();

            checkInHistoryInteractor.getCheckInHistoryByPosition(date,group_id,new CheckInHistoryListener.OnServiceListener() {


                @Override
                public void callSuccess(String responseString) {
                    Log.d("DEV", responseString);


                    AsmSalesCheckInModel asmSalesCheckInModel = null;
                    try {
                        asmSalesCheckInModel = LoganSquare.parse(responseString, AsmSalesCheckInModel.class);
                        // The status must equal COMPLETE exactly, case included; any other value
                        // takes the failure branch.
                        if (asmSalesCheckInModel.getSuccess().equals("COMPLETE")) {

                            checkInHistoryView.setupView(asmSalesCheckInModel.getCheck_in());
                            checkInHistoryView.showSuccessful();
                            // Counts go out in the order total, waiting, approved, rejected,
                            // checked out, matching showTotal's parameters.
                            checkInHistoryView.showTotal(asmSalesCheckInModel.getTotal(), asmSalesCheckInModel.getCount_wait(), asmSalesCheckInModel.getCount_approve(), asmSalesCheckInModel.getCount_reject() , asmSalesCheckInModel.getCount_check_out());

                        } else {
                           checkInHistoryView.showFail();
                           // Zero counts replace whatever the previous query displayed.
                           checkInHistoryView.showTotal("0","0","0","0","0");
                        }


                        // On a readable response hideDialogLoading runs here and again after the
                        // try, so the view must accept a second call while the dialog is already
                        // closed.
                        checkInHistoryView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // An unreadable reply is shown the same way as a non-COMPLETE status.
                        checkInHistoryView.showFail();
                        checkInHistoryView.showTotal("0","0","0","0","0");
                    }
                    // Also reached after a parse failure, so the dialog closes on that path too.
                    checkInHistoryView.hideDialogLoading();

                }

                @Override
                public void callFailure() {
                    // A network failure only closes the dialog; the list and counts keep their
                    // earlier values and no message appears.
                    checkInHistoryView.hideDialogLoading();
                }
            });


        } else {

            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getLeaveHistoryByPosition(String date,String group_id) {
        if (Utils.isConnectInternet(context)) {
            checkInHistoryView.showDialogLoading();

            // Leave history is parsed into the same check-in model and shown through the same view
            // calls.
            checkInHistoryInteractor.getLeaveHistoryByPosition(date,group_id,new CheckInHistoryListener.OnServiceListener() {
                @Override
                public void callSuccess(String responseString) {
                    Log.d("DEV",responseString);

                    AsmSalesCheckInModel asmSalesCheckInModel = null;
                    try {
                        asmSalesCheckInModel = LoganSquare.parse(responseString, AsmSalesCheckInModel.class);
                        // Same COMPLETE check as for check-ins; any other status shows the failure
                        // state with zero counts.
                        if (asmSalesCheckInModel.getSuccess().equals("COMPLETE")) {

                            checkInHistoryView.setupView(asmSalesCheckInModel.getCheck_in());
                            checkInHistoryView.showSuccessful();
                            checkInHistoryView.showTotal(asmSalesCheckInModel.getTotal(), asmSalesCheckInModel.getCount_wait(), asmSalesCheckInModel.getCount_approve(), asmSalesCheckInModel.getCount_reject() , asmSalesCheckInModel.getCount_check_out());

                        } else {

                            checkInHistoryView.showFail();
                            checkInHistoryView.showTotal("0","0","0","0","0");
                        }

                        checkInHistoryView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        checkInHistoryView.showFail();
                        checkInHistoryView.showTotal("0","0","0","0","0");
                    }
                    // Closes the dialog after the parse-failure path as well as after a readable
                    // response.
                    checkInHistoryView.hideDialogLoading();

                }

                @Override
                public void callFailure() {
                    // A failed request leaves the leave list and counts unchanged.
                    checkInHistoryView.hideDialogLoading();
                }
            });


        } else {

            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAllHistory(String date,String group_id) {
        if (Utils.isConnectInternet(context)) {
            checkInHistoryView.showDialogLoading();

            // All history uses the same model and branching as the check-in query.
            checkInHistoryInteractor.getAllHistory(date,group_id,new CheckInHistoryListener.OnServiceListener() {
                @Override
                public void callSuccess(String responseString) {
                    Log.d("DEV",responseString);

                    AsmSalesCheckInModel asmSalesCheckInModel = null;
                    try {
                        asmSalesCheckInModel = LoganSquare.parse(responseString, AsmSalesCheckInModel.class);
                        if (asmSalesCheckInModel.getSuccess().equals("COMPLETE")) {

                            checkInHistoryView.setupView(asmSalesCheckInModel.getCheck_in());
                            checkInHistoryView.showSuccessful();
                            // All five counts come from the response here, as in the check-in and
                            // leave queries.
                            checkInHistoryView.showTotal(asmSalesCheckInModel.getTotal(), asmSalesCheckInModel.getCount_wait(), asmSalesCheckInModel.getCount_approve(), asmSalesCheckInModel.getCount_reject() , asmSalesCheckInModel.getCount_check_out());

                        } else {

                            checkInHistoryView.showFail();
                            checkInHistoryView.showTotal("0","0","0","0","0");

                        }

                        checkInHistoryView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        checkInHistoryView.showFail();
                        checkInHistoryView.showTotal("0","0","0","0","0");
                    }
                    checkInHistoryView.hideDialogLoading();

                }

                @Override
                public void callFailure() {
                    // Only the dialog is closed on a network failure.
                    checkInHistoryView.hideDialogLoading();
                }
            });


        } else {

            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void getCheckInWaiting(String date, String group_id) {
        if (Utils.isConnectInternet(context)) {
            checkInHistoryView.showDialogLoading();

            // Waiting entries use the same model and the same COMPLETE check.
            checkInHistoryInteractor.getCheckInWaiting(date,group_id,new CheckInHistoryListener.OnServiceListener() {
                @Override
                public void callSuccess(String responseString) {
                    Log.d("DEV",responseString);

                    AsmSalesCheckInModel asmSalesCheckInModel = null;
                    try {
                        asmSalesCheckInModel = LoganSquare.parse(responseString, AsmSalesCheckInModel.class);
                        if (asmSalesCheckInModel.getSuccess().equals("COMPLETE")) {

                            checkInHistoryView.setupView(asmSalesCheckInModel.getCheck_in());
                            checkInHistoryView.showSuccessful();
                            // Only the total is read from the response: it fills both the total
                            // and waiting slots, and the other three are fixed at zero. For
                            // example, a total of "7" gives showTotal("7", "7", "0", "0", "0")
                            // whatever other counts the reply holds.
                            checkInHistoryView.showTotal(asmSalesCheckInModel.getTotal(), asmSalesCheckInModel.getTotal(), "0", "0" , "0");

                        } else {

                            checkInHistoryView.showFail();
                            checkInHistoryView.showTotal("0","0","0","0","0");

                        }

                        // As in the other queries, the dialog is hidden here and again after the
                        // try.
                        checkInHistoryView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        checkInHistoryView.showFail();
                        checkInHistoryView.showTotal("0","0","0","0","0");
                    }
                    checkInHistoryView.hideDialogLoading();

                }

                @Override
                public void callFailure() {
                    // A network failure closes the dialog and leaves the waiting list unchanged.
                    checkInHistoryView.hideDialogLoading();
                }
            });


        } else {

            // Offline handling matches the other three queries.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
