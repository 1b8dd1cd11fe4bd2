/*
 * Drives the approval screen. Each public method checks for a connection, shows the loading dialog
 * and asks the interactor for data. When the raw response arrives, it parses it with LoganSquare
 * into AsmSalesCheckInModel and updates the view. A success field equal to "COMPLETE" fills the
 * list and the counters, while any other value, or an IOException while parsing, shows failure and
 * zeroes the counters. Without a connection no request is made and only a toast appears. The
 * presenter keeps no data beyond the context, the view and an interactor it builds itself, so
 * results live only in the view.
 */
package com.cyvetix.th.staff.mvp.service_approve;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class ServiceApprovePresenter implements ServiceApproveMvp.ServiceApprovePresenter {
    private Context context;
    private ServiceApproveMvp.ServiceApproveView serviceApproveView;
    private ServiceApproveMvp.ServiceApproveInteractor serviceApproveInteractor;

    /**
     * The interactor is created here from the same context, so callers cannot supply a different
     * one; the callbacks later use the stored view with no further check.
     */
    public ServiceApprovePresenter(Context context, ServiceApproveMvp.ServiceApproveView serviceApproveView) {
        this.context = context;
        this.serviceApproveView = serviceApproveView;
        this.serviceApproveInteractor = new ServiceApproveInteractor(context);
    }

    @Override
    public void getCheckInWaiting(String date) {
        // Connectivity is checked before the dialog is shown, so an offline call never opens a
        // dialog that no callback would close.
        if (Utils.isConnectInternet(context)) {
            serviceApproveView.showDialogLoading();
            // A new listener is created for each request, so overlapping calls finish through
            // separate callbacks, and whichever returns last decides what the view shows.
            serviceApproveInteractor.getCheckInWaiting(date, new ServiceApproveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    // The full response body is logged under the tag "DEV" before parsing.
                    Log.d("DEV", response);
                    try {
                        AsmSalesCheckInModel asmSalesCheckInModel = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        // Only the exact string "COMPLETE" counts as success; for example, "FAIL"
                        // or "complete" takes the else branch.
                        if (asmSalesCheckInModel.getSuccess().equals("COMPLETE")) {
                            serviceApproveView.setupView(asmSalesCheckInModel.getCheck_in());
                            serviceApproveView.showSuccessful();
                            // The waiting list carries no separate counters: total is shown both
                            // as the total and as the waiting count, with the other three fixed at
                            // "0", so a total of "7" shows 7, 7, 0, 0, 0.
                            serviceApproveView.showTotal(asmSalesCheckInModel.getTotal(), asmSalesCheckInModel.getTotal(), "0", "0", "0");
                        } else {
                            serviceApproveView.showFail();
                            serviceApproveView.showTotal("0", "0", "0", "0", "0");
                        }
                        serviceApproveView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        serviceApproveView.showFail();
                        serviceApproveView.showTotal("0", "0", "0", "0", "0");
                    }
                    // This call after the try/catch runs on both the parsed path and the
                    // IOException path, so the dialog closes even when parsing throws; on the
                    // normal path hideDialogLoading therefore runs twice.
                    serviceApproveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    serviceApproveView.hideDialogLoading();
                }
            });
        } else {
            // Offline case: no request is made and no dialog is shown, only a short toast.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getCheckInHistory(String date) {
        if (Utils.isConnectInternet(context)) {
            serviceApproveView.showDialogLoading();
            serviceApproveInteractor.getCheckInHistory(date, new ServiceApproveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        AsmSalesCheckInModel asmSalesCheckInModel = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        if (asmSalesCheckInModel.getSuccess().equals("COMPLETE")) {
                            serviceApproveView.setupView(asmSalesCheckInModel.getCheck_in());
                            serviceApproveView.showSuccessful();
                            // History responses carry all five counters, passed in the order
                            // total, waiting, approved, rejected, checked out.
                            serviceApproveView.showTotal(asmSalesCheckInModel.getTotal(), asmSalesCheckInModel.getCount_wait(), asmSalesCheckInModel.getCount_approve(),
                                    asmSalesCheckInModel.getCount_reject(), asmSalesCheckInModel.getCount_check_out());
                        } else {
                            serviceApproveView.showFail();
                            serviceApproveView.showTotal("0", "0", "0", "0", "0");
                        }
                        serviceApproveView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        serviceApproveView.showFail();
                        serviceApproveView.showTotal("0", "0", "0", "0", "0");
                    }
                    serviceApproveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    serviceApproveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getLeaveHistory(String date) {
        if (Utils.isConnectInternet(context)) {
            serviceApproveView.showDialogLoading();
            // Same flow as getCheckInHistory, against the leave endpoint; the response is parsed
            // into the same check-in model.
            serviceApproveInteractor.getLeaveHistory(date, new ServiceApproveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        AsmSalesCheckInModel asmSalesCheckInModel = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        if (asmSalesCheckInModel.getSuccess().equals("COMPLETE")) {
                            serviceApproveView.setupView(asmSalesCheckInModel.getCheck_in());
                            serviceApproveView.showSuccessful();
                            serviceApproveView.showTotal(asmSalesCheckInModel.getTotal(), asmSalesCheckInModel.getCount_wait(), asmSalesCheckInModel.getCount_approve(),
                                    asmSalesCheckInModel.getCount_reject(), asmSalesCheckInModel.getCount_check_out());
                        } else {
                            serviceApproveView.showFail();
                            serviceApproveView.showTotal("0", "0", "0", "0", "0");
                        }
                        serviceApproveView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        serviceApproveView.showFail();
                        serviceApproveView.showTotal("0", "0", "0", "0", "0");
                    }
                    serviceApproveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    serviceApproveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAllHistory(String date) {
        if (Utils.isConnectInternet(context)) {
            serviceApproveView.showDialogLoading();
            // Which endpoint is used depends on the group id read inside the interactor; this
            // presenter handles either answer in the same way.
            serviceApproveInteractor.getAllHistory(date, new ServiceApproveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        AsmSalesCheckInModel asmSalesCheckInModel = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        if (asmSalesCheckInModel.getSuccess().equals("COMPLETE")) {
                            serviceApproveView.setupView(asmSalesCheckInModel.getCheck_in());
                            serviceApproveView.showSuccessful();
                            serviceApproveView.showTotal(asmSalesCheckInModel.getTotal(), asmSalesCheckInModel.getCount_wait(), asmSalesCheckInModel.getCount_approve(),
                                    asmSalesCheckInModel.getCount_reject(), asmSalesCheckInModel.getCount_check_out());
                        } else {
                            serviceApproveView.showFail();
                            serviceApproveView.showTotal("0", "0", "0", "0", "0");
                        }
                        serviceApproveView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        serviceApproveView.showFail();
                        serviceApproveView.showTotal("0", "0", "0", "0", "0");
                    }
                    serviceApproveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    serviceApproveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendApproveMulti(String chkIds) {
        if (Utils.isConnectInternet(context)) {
            serviceApproveView.showDialogLoading();
            serviceApproveInteractor.sendApproveMulti(chkIds, new ServiceApproveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // Here the dialog is closed before parsing and again after the try/catch,
                        // so neither outcome leaves it open.
                        serviceApproveView.hideDialogLoading();
                        AsmSalesCheckInModel asmSalesCheckInModel = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        // A successful approval only notifies the view through
                        // sendApproveSuccessful, and this presenter does not refresh the list; a
                        // non-"COMPLETE" answer or a parse error shows a toast instead of
                        // showFail.
                        if (asmSalesCheckInModel.getSuccess().equals("COMPLETE")) {
                            serviceApproveView.sendApproveSuccessful();
                        } else {
                            Toast.makeText(context, "Send Data Error !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Send Data Error !!", Toast.LENGTH_SHORT).show();
                    }
                    serviceApproveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // As with the data requests, a transport failure here gives no toast; the
                    // dialog just closes.
                    serviceApproveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAllHistoryOT(String date) {
        if (Utils.isConnectInternet(context)) {
            serviceApproveView.showDialogLoading();
            // Overtime history uses the same parsing and counter handling as the other history
            // calls; the only difference is that the interactor also sends the staff code.
            serviceApproveInteractor.getAllHistoryOT(date, new ServiceApproveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        AsmSalesCheckInModel asmSalesCheckInModel = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        if (asmSalesCheckInModel.getSuccess().equals("COMPLETE")) {
                            serviceApproveView.setupView(asmSalesCheckInModel.getCheck_in());
                            serviceApproveView.showSuccessful();
                            serviceApproveView.showTotal(asmSalesCheckInModel.getTotal(), asmSalesCheckInModel.getCount_wait(), asmSalesCheckInModel.getCount_approve(),
                                    asmSalesCheckInModel.getCount_reject(), asmSalesCheckInModel.getCount_check_out());
                        } else {
                            serviceApproveView.showFail();
                            serviceApproveView.showTotal("0", "0", "0", "0", "0");
                        }
                        serviceApproveView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        serviceApproveView.showFail();
                        serviceApproveView.showTotal("0", "0", "0", "0", "0");
                    }
                    serviceApproveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    serviceApproveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

}
