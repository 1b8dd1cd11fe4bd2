/*
 * Runs the leave report screen's requests. Each public method checks connectivity, asks
 * ReportLeaveInteractor for data and turns the JSON reply, parsed with LoganSquare, into calls on
 * the view. The five leave-list methods share one pattern: show the loading dialog, parse a
 * PcmHistoryModel, and push its pc_list and four counters to the view whether or not success
 * equals COMPLETE. They then report success or failure and hide the dialog. getArea and
 * getBuilding parse area or building models instead, update the view only on COMPLETE and never
 * open the dialog. When offline, every method shows only a toast.
 */
package com.cyvetix.th.staff.mvp.pcm_report_leave;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.PcmHistoryModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class ReportLeavePresenter implements ReportLeaveMvp.ReportLeavePresenter {

    /**
     * Used for the connectivity check, for the offline toast and to build the interactor.
     */
    private Context context;
    /**
     * Created by the constructor from the same context rather than passed in.
     */
    private ReportLeaveMvp.ReportLeaveInteractor reportLeaveInteractor;
    private ReportLeaveMvp.ReportLeaveView reportLeaveView;

    public ReportLeavePresenter(Context context, ReportLeaveMvp.ReportLeaveView reportLeaveView) {
        this.context = context;
        this.reportLeaveView = reportLeaveView;
        reportLeaveInteractor = new ReportLeaveInteractor(context);
    }

    @Override
    public void getAllPcLeave(String dateCheck) {
        // The check happens before anything is shown, so an offline tap leaves the view untouched
        // apart from the toast.
        if (Utils.isConnectInternet(context)) {
            // The dialog is opened before the request so that every callback path, success or
            // failure, has a dialog to close.
            reportLeaveView.showDialogLoading();

            // The anonymous listener captures reportLeaveView, so results go to the view that was
            // given at construction.
            reportLeaveInteractor.callAllPcLeave(dateCheck, new ReportLeaveListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);

                    PcmHistoryModel pcmHistoryModel;
                    try {
                        pcmHistoryModel = LoganSquare.parse(result, PcmHistoryModel.class);

                        // This is an exact, case-sensitive match; any other text takes the failure
                        // branch.
                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            reportLeaveView.setupView(pcmHistoryModel.getPc_list());
                            reportLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            reportLeaveView.showSuccessful();
                        } else {
                            // The failure branch still refreshes the list and counters from the
                            // reply, so the view shows whatever came back alongside the error.
                            reportLeaveView.setupView(pcmHistoryModel.getPc_list());
                            reportLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            reportLeaveView.showFail();
                        }
                    } catch (IOException e) {
                        // A malformed body skips all list updates, so the view keeps its previous
                        // list and only showFail is called.
                        e.printStackTrace();
                        reportLeaveView.showFail();
                    }

                    // Reached after a parse error too, so the dialog closes for every response.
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

    @Override
    public void getAllPcLeaveBuilding(String marketNameId, String dateCheck) {
        if (Utils.isConnectInternet(context)) {
            reportLeaveView.showDialogLoading();

            reportLeaveInteractor.callAllPcLeaveBuilding(marketNameId, dateCheck, new ReportLeaveListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);

                    PcmHistoryModel pcmHistoryModel;
                    try {
                        pcmHistoryModel = LoganSquare.parse(result, PcmHistoryModel.class);

                        // Both branches call setupView and showList_total; only the final view
                        // call differs.
                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            reportLeaveView.setupView(pcmHistoryModel.getPc_list());
                            reportLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            reportLeaveView.showSuccessful();
                        } else {
                            reportLeaveView.setupView(pcmHistoryModel.getPc_list());
                            reportLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            reportLeaveView.showFail();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        reportLeaveView.showFail();
                    }

                    // This sits after the try/catch, so it runs for COMPLETE, for any other status
                    // and for parse errors alike.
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

    @Override
    public void getPcLeaveAction(String actionId, String dateCheck) {
        if (Utils.isConnectInternet(context)) {
            reportLeaveView.showDialogLoading();

            reportLeaveInteractor.callPcLeaveAction(actionId, dateCheck, new ReportLeaveListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);

                    PcmHistoryModel pcmHistoryModel;
                    try {
                        pcmHistoryModel = LoganSquare.parse(result, PcmHistoryModel.class);

                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            reportLeaveView.setupView(pcmHistoryModel.getPc_list());
                            reportLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            reportLeaveView.showSuccessful();
                        } else {
                            reportLeaveView.setupView(pcmHistoryModel.getPc_list());
                            reportLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            reportLeaveView.showFail();
                        }
                    } catch (IOException e) {
                        // printStackTrace only writes to the log; the user sees showFail.
                        e.printStackTrace();
                        reportLeaveView.showFail();
                    }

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

    @Override
    public void getPcLeaveBuildingAction(String marketNameId, String actionId, String dateCheck) {
        if (Utils.isConnectInternet(context)) {
            reportLeaveView.showDialogLoading();

            reportLeaveInteractor.callPcLeaveBuildingAction(marketNameId, actionId, dateCheck, new ReportLeaveListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);

                    PcmHistoryModel pcmHistoryModel;
                    try {
                        pcmHistoryModel = LoganSquare.parse(result, PcmHistoryModel.class);

                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            reportLeaveView.setupView(pcmHistoryModel.getPc_list());
                            reportLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            reportLeaveView.showSuccessful();
                        } else {
                            reportLeaveView.setupView(pcmHistoryModel.getPc_list());
                            reportLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            reportLeaveView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        reportLeaveView.showFail();
                    }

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

    @Override
    public void getAreaListPc(String area_id, String dateCheck, String action_id) {
        if (Utils.isConnectInternet(context)) {
            reportLeaveView.showDialogLoading();

            reportLeaveInteractor.callAreaListPc(area_id, dateCheck, action_id, new ReportLeaveListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);

                    PcmHistoryModel pcmHistoryModel;
                    try {
                        // The reply is parsed as a PcmHistoryModel like the other list replies, so
                        // it must have the same shape for the list and counters to fill.
                        pcmHistoryModel = LoganSquare.parse(result, PcmHistoryModel.class);

                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            reportLeaveView.setupView(pcmHistoryModel.getPc_list());
                            reportLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            reportLeaveView.showSuccessful();
                        } else {
                            reportLeaveView.setupView(pcmHistoryModel.getPc_list());
                            reportLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            reportLeaveView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        reportLeaveView.showFail();
                    }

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

    @Override
    public void getArea() {

        if (Utils.isConnectInternet(context)) {

            reportLeaveInteractor.callArea(new ReportLeaveListener.OnServicePcmListener() {

                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);

                    MultiAreaModel multiAreaModel;
                    try {
                        multiAreaModel = LoganSquare.parse(result, MultiAreaModel.class);

                        // There is no else branch, so a reply that is not COMPLETE produces no
                        // view call at all.
                        if (multiAreaModel.getSuccess().equals("COMPLETE")) {
                            reportLeaveView.listArea(multiAreaModel.getList_area());
                        }

                    } catch (IOException e) {
                        // Parse errors are only logged, and the view receives no signal.
                        e.printStackTrace();
                    }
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

    @Override
    public void getBuilding(String areaId) {

        // Only connectivity is checked here; areaId is passed on as given.
        if (Utils.isConnectInternet(context)) {

            reportLeaveInteractor.callBuilding(areaId, new ReportLeaveListener.OnServicePcmListener() {

                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);

                    MultiBuildingModel multiBuildingModel;
                    try {
                        multiBuildingModel = LoganSquare.parse(result, MultiBuildingModel.class);

                        // Other statuses fall through with no view call, as in getArea.
                        if (multiBuildingModel.getSuccess().equals("COMPLETE")) {
                            reportLeaveView.listBuilding(multiBuildingModel.getBuilding());
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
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
}
