/*
 * Fetches lists from a remote service through an interactor and pushes the parsed results into a
 * view, in presenter style. Every public method first checks connectivity; when offline it shows a
 * short toast and contacts nothing. When online it shows a loading dialog and passes its arguments
 * plus an anonymous callback to the interactor. On success the callback parses the JSON response
 * string with LoganSquare and drives the view: data and counters when the status field is
 * "COMPLETE", a failure display otherwise. Each callback path ends by hiding the loading dialog.
 * The context, view and interactor are fixed at construction and shared by all requests.
 */
package com.cyvetix.th.staff.mvp.abm_list_approve;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

/**
 * Keeps no per-request state between calls, so the outcome of each request reaches the screen only
 * through the view calls made inside its callback.
 */
public class AbmListApprovePresenter implements AbmListApproveMvp.AbmListApprovePresenter {
    /**
     * Used for the connectivity check and the offline toast, and handed to the interactor when it
     * is built.
     */
    private Context context;
    private AbmListApproveMvp.AbmListApproveView abmListApproveView;
    /**
     * Built by the constructor from the same context, so every request made by this presenter goes
     * through this single instance.
     */
    private AbmListApproveMvp.AbmListApproveInteractor abmListApproveInteractor;

    /**
     * The view is stored as given and is called from the callbacks later, so it must still be able
     * to take updates when a response arrives.
     */
    public AbmListApprovePresenter(Context context, AbmListApproveMvp.AbmListApproveView abmListApproveView) {
        this.context = context;
        this.abmListApproveView = abmListApproveView;
        abmListApproveInteractor = new AbmListApproveInteractor(context);
    }

    @Override
    public void getListArea(String staffId) {
        // Connectivity is checked before the dialog is shown, so the offline path never opens a
        // dialog that would then need hiding.
        if (Utils.isConnectInternet(context)) {
            abmListApproveView.showDialogLoading();
            abmListApproveInteractor.getListArea(staffId, new AbmListApproveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    // The whole raw response is written to the debug log under the tag "DEV"
                    // before any parsing.
                    Log.d("DEV", response);
                    try {
                        // Malformed JSON makes LoganSquare throw IOException, which skips the
                        // status check and lands in the catch below.
                        MultiAreaModel multiAreaModel = LoganSquare.parse(response, MultiAreaModel.class);
                        // Only the exact, case-sensitive status "COMPLETE" counts as success; a
                        // response with "complete" or any other value goes to showFail.
                        if (multiAreaModel.getSuccess().equals("COMPLETE")) {
                            // The area list from the response is handed to the view as parsed,
                            // with no filtering or copying here.
                            abmListApproveView.listArea(multiAreaModel.getList_area());
                        } else {
                            abmListApproveView.showFail();
                        }
                        // This hide runs only when parsing and the status branch finish without an
                        // exception.
                        abmListApproveView.hideDialogLoading();
                    } catch (IOException e) {
                        // A parse failure prints the stack trace and the view gets showFail,
                        // followed by the hide below.
                        e.printStackTrace();
                        abmListApproveView.showFail();
                    }
                    // Runs after the try and the catch alike, so the dialog is closed whether
                    // parsing succeeded or failed.
                    abmListApproveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A service failure only closes the dialog: showFail is not called, so the
                    // view keeps whatever it displayed before.
                    abmListApproveView.hideDialogLoading();
                }
            });
        } else {
            // Offline, the user sees only this toast; no view method runs and the interactor is
            // never called.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAbmListApproveByPosition(final String dateCheck, String groupId) {
        if (Utils.isConnectInternet(context)) {
            abmListApproveView.showDialogLoading();
            abmListApproveInteractor.getAbmListApproveByPosition(dateCheck, groupId, new AbmListApproveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // A parse failure throws IOException and goes to the catch, which zeroes
                        // the counters just like a non-COMPLETE status.
                        AsmSalesCheckInModel asmSalesCheckInModel = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        if (asmSalesCheckInModel.getSuccess().equals("COMPLETE")) {
                            // The check-in rows are handed over first, then the success message,
                            // then the counters, so the list is set before the totals are shown.
                            abmListApproveView.setupView(asmSalesCheckInModel.getCheck_in());
                            abmListApproveView.showSuccessful();
                            // Five counters are passed as strings straight from the response, in
                            // the order total, waiting, approved, rejected, checked out.
                            abmListApproveView.showTotal(asmSalesCheckInModel.getTotal()
                                    , asmSalesCheckInModel.getCount_wait()
                                    , asmSalesCheckInModel.getCount_approve()
                                    , asmSalesCheckInModel.getCount_reject()
                                    , asmSalesCheckInModel.getCount_check_out());
                        } else {
                            abmListApproveView.showFail();
                            // When the status is not "COMPLETE", every counter is set to "0" along
                            // with the failure message.
                            abmListApproveView.showTotal("0", "0", "0", "0", "0");
                        }
                        abmListApproveView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        abmListApproveView.showFail();
                        // The catch matches the non-COMPLETE branch, so a malformed reply and a
                        // refused request show the same result.
                        abmListApproveView.showTotal("0", "0", "0", "0", "0");
                    }
                    abmListApproveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // Unlike a refused status, a transport failure leaves the counters untouched
                    // and only closes the dialog.
                    abmListApproveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getLeaveHistoryByPosition(String dateCheck, String groupId) {
        if (Utils.isConnectInternet(context)) {
            abmListApproveView.showDialogLoading();
            abmListApproveInteractor.getLeaveHistoryByPosition(dateCheck, groupId, new AbmListApproveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        AsmSalesCheckInModel asmSalesCheckInModel = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        if (asmSalesCheckInModel.getSuccess().equals("COMPLETE")) {
                            abmListApproveView.setupView(asmSalesCheckInModel.getCheck_in());
                            abmListApproveView.showSuccessful();
                            abmListApproveView.showTotal(asmSalesCheckInModel.getTotal()
                                    , asmSalesCheckInModel.getCount_wait()
                                    , asmSalesCheckInModel.getCount_approve()
                                    , asmSalesCheckInModel.getCount_reject()
                                    , asmSalesCheckInModel.getCount_check_out());
                        } else {
                            abmListApproveView.showFail();
                            abmListApproveView.showTotal("0", "0", "0", "0", "0");
                        }
                        abmListApproveView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        abmListApproveView.showFail();
                        abmListApproveView.showTotal("0", "0", "0", "0", "0");
                    }
                    // Closes the dialog after either outcome of the try, including a parse
                    // failure.
                    abmListApproveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    abmListApproveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAllHistory(String dateCheck, String groupId) {
        if (Utils.isConnectInternet(context)) {
            abmListApproveView.showDialogLoading();
            abmListApproveInteractor.getAllHistory(dateCheck, groupId, new AbmListApproveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        AsmSalesCheckInModel asmSalesCheckInModel = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        if (asmSalesCheckInModel.getSuccess().equals("COMPLETE")) {
                            abmListApproveView.setupView(asmSalesCheckInModel.getCheck_in());
                            abmListApproveView.showSuccessful();
                            abmListApproveView.showTotal(asmSalesCheckInModel.getTotal()
                                    , asmSalesCheckInModel.getCount_wait()
                                    , asmSalesCheckInModel.getCount_approve()
                                    , asmSalesCheckInModel.getCount_reject()
                                    , asmSalesCheckInModel.getCount_check_out());
                        } else {
                            abmListApproveView.showFail();
                            abmListApproveView.showTotal("0", "0", "0", "0", "0");
                        }
                        abmListApproveView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        abmListApproveView.showFail();
                        abmListApproveView.showTotal("0", "0", "0", "0", "0");
                    }
                    // Closes the dialog after either outcome of the try, including a parse
                    // failure.
                    abmListApproveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    abmListApproveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getCheckInWaiting(String dateCheck, String groupId) {
        if (Utils.isConnectInternet(context)) {
            abmListApproveView.showDialogLoading();
            abmListApproveInteractor.getCheckInWaiting(dateCheck, groupId, new AbmListApproveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        AsmSalesCheckInModel asmSalesCheckInModel = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        if (asmSalesCheckInModel.getSuccess().equals("COMPLETE")) {
                            abmListApproveView.setupView(asmSalesCheckInModel.getCheck_in());
                            abmListApproveView.showSuccessful();
                            // The response total is sent as both the total and the waiting count,
                            // and the other three counters are fixed at "0"; a reply with total
                            // "7" gives showTotal("7", "7", "0", "0", "0"), and the response's own
                            // waiting, approved, rejected and checked-out counts are not read.
                            abmListApproveView.showTotal(asmSalesCheckInModel.getTotal()
                                    , asmSalesCheckInModel.getTotal()
                                    , "0"
                                    , "0"
                                    , "0");
                        } else {
                            abmListApproveView.showFail();
                            // A refused status zeroes all five counters, as in the other methods.
                            abmListApproveView.showTotal("0", "0", "0", "0", "0");
                        }
                        abmListApproveView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        abmListApproveView.showFail();
                        abmListApproveView.showTotal("0", "0", "0", "0", "0");
                    }
                    abmListApproveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    abmListApproveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getBmListAll(String areaId, String dateCheck, String groupId) {
        if (Utils.isConnectInternet(context)) {
            abmListApproveView.showDialogLoading();
            abmListApproveInteractor.getBmListAll(areaId, dateCheck, groupId, new AbmListApproveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        AsmSalesCheckInModel asmSalesCheckInModel = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        if (asmSalesCheckInModel.getSuccess().equals("COMPLETE")) {
                            abmListApproveView.setupView(asmSalesCheckInModel.getCheck_in());
                            abmListApproveView.showSuccessful();
                            abmListApproveView.showTotal(asmSalesCheckInModel.getTotal()
                                    , asmSalesCheckInModel.getCount_wait()
                                    , asmSalesCheckInModel.getCount_approve()
                                    , asmSalesCheckInModel.getCount_reject()
                                    , asmSalesCheckInModel.getCount_check_out());
                        } else {
                            abmListApproveView.showFail();
                            abmListApproveView.showTotal("0", "0", "0", "0", "0");
                        }
                        abmListApproveView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        abmListApproveView.showFail();
                        abmListApproveView.showTotal("0", "0", "0", "0", "0");
                    }
                    // Closes the dialog after either outcome of the try, including a parse
                    // failure.
                    abmListApproveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // Transport failure: dialog closed, counters and list left as they were.
                    abmListApproveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getBmListCheckIn(String areaId, String dateCheck, String groupId) {
        if (Utils.isConnectInternet(context)) {
            abmListApproveView.showDialogLoading();
            abmListApproveInteractor.getBmListCheckIn(areaId, dateCheck, groupId, new AbmListApproveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        AsmSalesCheckInModel asmSalesCheckInModel = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        if (asmSalesCheckInModel.getSuccess().equals("COMPLETE")) {
                            abmListApproveView.setupView(asmSalesCheckInModel.getCheck_in());
                            abmListApproveView.showSuccessful();
                            abmListApproveView.showTotal(asmSalesCheckInModel.getTotal()
                                    , asmSalesCheckInModel.getCount_wait()
                                    , asmSalesCheckInModel.getCount_approve()
                                    , asmSalesCheckInModel.getCount_reject()
                                    , asmSalesCheckInModel.getCount_check_out());
                        } else {
                            abmListApproveView.showFail();
                            abmListApproveView.showTotal("0", "0", "0", "0", "0");
                        }
                        abmListApproveView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        abmListApproveView.showFail();
                        abmListApproveView.showTotal("0", "0", "0", "0", "0");
                    }
                    // Closes the dialog after either outcome of the try, including a parse
                    // failure.
                    abmListApproveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    abmListApproveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getBmListLeave(String areaId, String dateCheck, String groupId) {
        if (Utils.isConnectInternet(context)) {
            abmListApproveView.showDialogLoading();
            abmListApproveInteractor.getBmListLeave(areaId, dateCheck, groupId, new AbmListApproveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        AsmSalesCheckInModel asmSalesCheckInModel = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        if (asmSalesCheckInModel.getSuccess().equals("COMPLETE")) {
                            abmListApproveView.setupView(asmSalesCheckInModel.getCheck_in());
                            abmListApproveView.showSuccessful();
                            abmListApproveView.showTotal(asmSalesCheckInModel.getTotal()
                                    , asmSalesCheckInModel.getCount_wait()
                                    , asmSalesCheckInModel.getCount_approve()
                                    , asmSalesCheckInModel.getCount_reject()
                                    , asmSalesCheckInModel.getCount_check_out());
                        } else {
                            abmListApproveView.showFail();
                            abmListApproveView.showTotal("0", "0", "0", "0", "0");
                        }
                        abmListApproveView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        abmListApproveView.showFail();
                        abmListApproveView.showTotal("0", "0", "0", "0", "0");
                    }
                    // Closes the dialog after either outcome of the try, including a parse
                    // failure.
                    abmListApproveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    abmListApproveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getBmListWaiting(String areaId, String dateCheck, String groupId) {
        if (Utils.isConnectInternet(context)) {
            abmListApproveView.showDialogLoading();
            abmListApproveInteractor.getBmListWaiting(areaId, dateCheck, groupId, new AbmListApproveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        AsmSalesCheckInModel asmSalesCheckInModel = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        if (asmSalesCheckInModel.getSuccess().equals("COMPLETE")) {
                            abmListApproveView.setupView(asmSalesCheckInModel.getCheck_in());
                            abmListApproveView.showSuccessful();
                            // As in getCheckInWaiting, the total doubles as the waiting count and
                            // the rest are "0"; a total of "3" gives showTotal("3", "3", "0", "0",
                            // "0").
                            abmListApproveView.showTotal(asmSalesCheckInModel.getTotal()
                                    , asmSalesCheckInModel.getTotal()
                                    , "0"
                                    , "0"
                                    , "0");
                        } else {
                            abmListApproveView.showFail();
                            // A refused status zeroes all five counters, as in the other methods.
                            abmListApproveView.showTotal("0", "0", "0", "0", "0");
                        }
                        abmListApproveView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        abmListApproveView.showFail();
                        abmListApproveView.showTotal("0", "0", "0", "0", "0");
                    }
                    // Closes the dialog after either outcome of the try, including a parse
                    // failure.
                    abmListApproveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // Transport failure: only the dialog is closed and no failure message is
                    // shown.
                    abmListApproveView.hideDialogLoading();
                }
            });
        } else {
            // Offline: toast only, with no view update and no interactor call.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
