/*
 * Turns leave report requests from the screen into network calls and drives the view from their
 * results. Each entry point first checks connectivity; when offline it shows a toast and does
 * nothing else. Otherwise it asks ReportLeaveInteractor for data and parses the JSON body into
 * PcmHistoryModel with LoganSquare. A "COMPLETE" success field fills the list and the totals. Any
 * other value still shows the totals and then the fail state. The three methods differ in which
 * interactor call they make and in how they handle the loading dialog.
 */
package com.cyvetix.th.staff.mvp.sales_view_pc_leave;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcmHistoryModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class ReportLeavePresenter implements ReportLeaveMvp.ReportLeavePresenter {
    private ReportLeaveMvp.ReportLeaveView reportLeaveView;
    /**
     * Created in the constructor, so this presenter always works through a ReportLeaveInteractor
     * built from the same context.
     */
    private ReportLeaveMvp.ReportLeaveInteractor reportLeaveInteractor;
    private Context context;

    public ReportLeavePresenter(Context context, ReportLeaveMvp.ReportLeaveView reportLeaveView) {
        this.context = context;
        this.reportLeaveView = reportLeaveView;
        this.reportLeaveInteractor = new ReportLeaveInteractor(context);
    }

    /**
     * Loads data without showing the loading dialog, and the success path hides no dialog. On
     * request failure, hideDialogLoading is still called and no fail state is shown.
     */
    @Override
    public void getStartPcLeave(String date_check) {
        if (Utils.isConnectInternet(context)) {
            reportLeaveInteractor.callAllPcLeave(date_check, new ReportLeaveListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String json_respone) {
                    Log.d("DEV", json_respone);
                    try {
                        PcmHistoryModel model = LoganSquare.parse(json_respone, PcmHistoryModel.class);
                        // Any value other than exactly "COMPLETE", including the same word in
                        // another case, takes the else branch.
                        if (model.getSuccess().equals("COMPLETE")) {
                            // On success the order is the list, then the four totals, then the
                            // success message.
                            reportLeaveView.setupView(model.getPc_list());
                            reportLeaveView.showList_total(model.getCount_wait(),
                                    model.getCount_approve(),
                                    model.getCount_reject(),
                                    model.getList_total()
                            );
                            reportLeaveView.showSuccessful();
                        } else {
                            // The totals from a reply that is not complete are shown before the
                            // fail state.
                            reportLeaveView.showList_total(model.getCount_wait(),
                                    model.getCount_approve(),
                                    model.getCount_reject(),
                                    model.getList_total()
                            );
                            reportLeaveView.showFail();
                        }
                    } catch (IOException e) {
                        // On a parse error the exception is logged. The view gets no list and no
                        // counts, only the failure call.
                        e.printStackTrace();
                        reportLeaveView.showFail();
                    }
                }

                // A failed request only hides the dialog; the view is not told to show the fail
                // state.
                @Override
                public void callFailure() {
                    reportLeaveView.hideDialogLoading();
                }
            });
        } else {
            // When offline, only a short toast appears: the interactor is not called and no dialog
            // is touched.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Parses the reply the same way as getStartPcLeave but wraps the request in the loading
     * dialog. The dialog is shown before the call and hidden after success handling, after a parse
     * error, or after a request failure.
     */
    @Override
    public void getAllPcLeave(String date_check) {
        if (Utils.isConnectInternet(context)) {
            reportLeaveView.showDialogLoading();
            reportLeaveInteractor.callAllPcLeave(date_check, new ReportLeaveListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String json_respone) {
                    Log.d("DEV", json_respone);
                    try {
                        PcmHistoryModel model = LoganSquare.parse(json_respone, PcmHistoryModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            reportLeaveView.setupView(model.getPc_list());
                            reportLeaveView.showList_total(model.getCount_wait(),
                                    model.getCount_approve(),
                                    model.getCount_reject(),
                                    model.getList_total()
                            );
                            reportLeaveView.showSuccessful();
                        } else {
                            reportLeaveView.showList_total(model.getCount_wait(),
                                    model.getCount_approve(),
                                    model.getCount_reject(),
                                    model.getList_total()
                            );
                            reportLeaveView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        reportLeaveView.showFail();
                    }
                    // Runs after both branches and after the catch block, so the dialog closes
                    // once the reply has been handled.
                    reportLeaveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    reportLeaveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Filters the report by action_id for the given date through callPcLeaveAction. The dialog
     * handling and parsing are the same as in getAllPcLeave.
     */
    @Override
    public void getPcLeaveAction(String action_id, String date_check) {
        if (Utils.isConnectInternet(context)) {
            reportLeaveView.showDialogLoading();
            reportLeaveInteractor.callPcLeaveAction(action_id, date_check, new ReportLeaveListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String json_respone) {
                    Log.d("DEV", json_respone);
                    try {
                        PcmHistoryModel model = LoganSquare.parse(json_respone, PcmHistoryModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            // For example, a reply whose success field is "COMPLETE" replaces the
                            // list through setupView. Any other value leaves the list as it was
                            // and only updates the totals.
                            reportLeaveView.setupView(model.getPc_list());
                            reportLeaveView.showList_total(model.getCount_wait(),
                                    model.getCount_approve(),
                                    model.getCount_reject(),
                                    model.getList_total()
                            );
                            reportLeaveView.showSuccessful();
                        } else {
                            reportLeaveView.showList_total(model.getCount_wait(),
                                    model.getCount_approve(),
                                    model.getCount_reject(),
                                    model.getList_total()
                            );
                            reportLeaveView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        reportLeaveView.showFail();
                    }
                    // Reached after either branch or the catch block, and closes the dialog opened
                    // before the request.
                    reportLeaveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A failed request closes the dialog with no message and no fail state.
                    reportLeaveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
