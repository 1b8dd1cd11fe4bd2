/*
 * Turns view requests for check-in history filters and lists into interactor calls, then hands the
 * parsed replies back to the view. Each public method first checks connectivity with
 * Utils.isConnectInternet. When offline it only shows a short toast and sends no request. When
 * online it passes the interactor an anonymous listener whose callSuccess parses the raw JSON
 * string with LoganSquare into a model and compares its success field with "COMPLETE". The four
 * lookups (area, building type, building, store) pass a single list to the view. The six list
 * requests wrap the call in showDialogLoading and hideDialogLoading and push the check-in list and
 * counters whether or not the status is COMPLETE.
 */
package com.cyvetix.th.staff.mvp.pcm_history;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.MultiBuildingTypeModel;
import com.cyvetix.th.staff.models.MultiStoreModel;
import com.cyvetix.th.staff.models.PcmHistoryModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

/**
 * The three fields are set once in the constructor and shared by every request and every callback
 * the presenter creates.
 */
public class PcmHistoryPresenter implements PcmHistoryMvp.PcmHistoryPresenter {
    /**
     * Used for the connectivity check and the offline toast, and passed on to the interactor.
     */
    private Context context;
    private PcmHistoryMvp.PcmHistoryView pcmHistoryView;
    private PcmHistoryMvp.PcmHistoryInteractor pcmHistoryInteractor;

    public PcmHistoryPresenter(Context ctx, PcmHistoryMvp.PcmHistoryView view) {
        this.context = ctx;
        this.pcmHistoryView = view;
        // The presenter builds its own interactor from the same context, so a caller cannot supply
        // a different one through this constructor.
        this.pcmHistoryInteractor = new PcmHistortyInteractor(ctx);
    }

    @Override
    public void getArea() {
        // The connectivity check runs before any request, so an offline call returns straight
        // after the toast and nothing is retried later.
        if (Utils.isConnectInternet(context)) {
            pcmHistoryInteractor.getArea(new PcmHistoryListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String data) {
                    // The raw body is logged under the tag DEV before parsing, so replies that
                    // later fail to parse still appear in the log.
                    Log.d("DEV", data);

                    try {
                        // A parse failure is caught below and only printed, so the user sees no
                        // message for a malformed area reply.
                        MultiAreaModel multiAreaModel = LoganSquare.parse(data, MultiAreaModel.class);
                        // Any status other than COMPLETE skips the view call entirely, and no
                        // failure signal is sent for it.
                        if (multiAreaModel.getSuccess().equals("COMPLETE")){
                            pcmHistoryView.listArea(multiAreaModel.getList_area());

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void callFailure() {
                    // The only reaction to a failed call is hiding the loading dialog; no message
                    // is shown for a failed area lookup.
                    pcmHistoryView.hideDialogLoading();
                }
            });
        } else {
            // The same short message is used by every method in this presenter when there is no
            // connection.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getBuildingType() {
        if (Utils.isConnectInternet(context)) {
            // Follows the same pattern as getArea but parses a MultiBuildingTypeModel and reads
            // its building_type list.
            pcmHistoryInteractor.getBuildingType(new PcmHistoryListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);

                    try {
                        MultiBuildingTypeModel multiBuildingTypeModel = LoganSquare.parse(data, MultiBuildingTypeModel.class);
                        if (multiBuildingTypeModel.getSuccess().equals("COMPLETE")){
                            // Reached only when the status is exactly "COMPLETE"; the comparison
                            // is case-sensitive, so "complete" is ignored.
                            pcmHistoryView.listBuildingType(multiBuildingTypeModel.getBuilding_type());

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    pcmHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getBuilding(String areaId, String buildingType) {
        if (Utils.isConnectInternet(context)) {
            // areaId and buildingType are passed through unchanged, so any filtering happens in
            // the interactor or on the server, not here.
            pcmHistoryInteractor.getBuilding(areaId, buildingType, new PcmHistoryListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);

                    try {
                        MultiBuildingModel multiBuildingModel = LoganSquare.parse(data, MultiBuildingModel.class);
                        if (multiBuildingModel.getSuccess().equals("COMPLETE")){
                            // Only the building list is sent to the view; no success or failure
                            // signal follows, unlike the list requests further down.
                            pcmHistoryView.listBuilding(multiBuildingModel.getBuilding());

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    pcmHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the stores for one store market and store grade; the result reaches the view only on
     * COMPLETE.
     */
    @Override
    public void getStore(String storeMarket, String storeGrade) {
        if (Utils.isConnectInternet(context)) {
            pcmHistoryInteractor.getStore(storeMarket, storeGrade, new PcmHistoryListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);

                    try {
                        MultiStoreModel multiStoreModel = LoganSquare.parse(data, MultiStoreModel.class);
                        if (multiStoreModel.getSuccess().equals("COMPLETE")){
                            // The store list is the only value read from the reply; any other
                            // fields the model holds are not used here.
                            pcmHistoryView.listStore(multiStoreModel.getStore_list());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    pcmHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the check-in list and its counters for an action, date and store grade, with a
     * loading dialog around the request.
     */
    @Override
    public void getAllPcCheckIn(String actionId, String dateCheck, String storeGrade) {
        if (Utils.isConnectInternet(context)) {
            // The dialog is shown before the request is sent, so it covers the whole round trip;
            // each callback path below hides it again.
            pcmHistoryView.showDialogLoading();
            pcmHistoryInteractor.getAllPcCheckIn(actionId,dateCheck,storeGrade, new PcmHistoryListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);

                    try {
                        PcmHistoryModel pcmHistoryModel = LoganSquare.parse(data, PcmHistoryModel.class);
                        // Both branches render the same list and counters; the status only decides
                        // whether showSuccessful or showFail is called afterwards.
                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")){
                            pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                            // The counters go in a fixed order: all, waiting, approved, rejected,
                            // then list_total, and this must match the parameter order of the
                            // view's showList_total.
                            pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            pcmHistoryView.showSuccessful();
                        } else {
                            // A reply whose status is, for example, "FAIL" still has its pc_list
                            // and counters shown, followed by showFail instead of showSuccessful.
                            pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                            pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            pcmHistoryView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On a parse error neither the list nor the counters are updated, so the
                        // view keeps what it showed before and only gets showFail.
                        pcmHistoryView.showFail();
                    }
                    // Placed after the try/catch so the dialog is hidden after either status
                    // branch and after a parse error alike.
                    pcmHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A transport failure only hides the dialog; showFail is not called on this
                    // path, unlike a parse error.
                    pcmHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same handling as getAllPcCheckIn, narrowed further by areaId.
     */
    @Override
    public void getAreaListPc(String areaId, String actionId, String dateCheck, String storeGrade) {
        if (Utils.isConnectInternet(context)) {
            pcmHistoryView.showDialogLoading();
            // Same as getAllPcCheckIn, except areaId is passed first, ahead of actionId, dateCheck
            // and storeGrade.
            pcmHistoryInteractor.getAreaListPc(areaId,actionId,dateCheck, storeGrade, new PcmHistoryListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);

                    try {
                        PcmHistoryModel pcmHistoryModel = LoganSquare.parse(data, PcmHistoryModel.class);
                        // The status check and rendering follow getAllPcCheckIn line for line, so
                        // a change to one response path likely belongs in all six list requests.
                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")){
                            pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                            pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            pcmHistoryView.showSuccessful();
                        } else {
                            pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                            pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            pcmHistoryView.showFail();
                        }
                        pcmHistoryView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // As in the other list requests, a parse error yields showFail with no
                        // list or counter update.
                        pcmHistoryView.showFail();
                    }
                    pcmHistoryView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    // A transport failure hides the dialog without telling the view the request
                    // failed.
                    pcmHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same handling as getAllPcCheckIn, with marketType and areaId passed as extra filters.
     */
    @Override
    public void getAllPcMarketType(String actionId, String dateCheck, String marketType, String areaId, String storeGrade) {
        if (Utils.isConnectInternet(context)) {
            pcmHistoryView.showDialogLoading();
            // The argument order here is actionId, dateCheck, marketType, areaId, storeGrade,
            // which must match the interactor's getAllPcMarketType parameters.
            pcmHistoryInteractor.getAllPcMarketType(actionId,dateCheck,marketType, areaId,storeGrade, new PcmHistoryListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);

                    try {
                        PcmHistoryModel pcmHistoryModel = LoganSquare.parse(data, PcmHistoryModel.class);
                        // Only the exact string "COMPLETE" leads to showSuccessful; any other
                        // status, including an empty one, leads to showFail after rendering.
                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")){
                            pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                            pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            pcmHistoryView.showSuccessful();
                        } else {
                            pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                            pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            pcmHistoryView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A parse error shows the failure state but leaves the list and counters
                        // as they were.
                        pcmHistoryView.showFail();
                    }
                    pcmHistoryView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    pcmHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same handling as getAllPcCheckIn, keyed by marketNameId and sent through the interactor's
     * getAllPcMarketName.
     */
    @Override
    public void getAllPcMarketName(String actionId, String dateCheck, String marketNameId, String storeGrade) {
        if (Utils.isConnectInternet(context)) {
            pcmHistoryView.showDialogLoading();
            // marketNameId takes the place that marketType and areaId hold in getAllPcMarketType;
            // the other filters keep the same order.
            pcmHistoryInteractor.getAllPcMarketName(actionId,dateCheck,marketNameId, storeGrade, new PcmHistoryListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);

                    try {
                        PcmHistoryModel pcmHistoryModel = LoganSquare.parse(data, PcmHistoryModel.class);
                        // The reply is read into the same PcmHistoryModel as the other list
                        // requests, so all six share one view update path.
                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")){
                            pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                            pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            pcmHistoryView.showSuccessful();
                        } else {
                            pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                            pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            pcmHistoryView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        pcmHistoryView.showFail();
                    }
                    // Hiding happens once here, after both status branches and the catch block, so
                    // the dialog does not stay open after a reply arrives.
                    pcmHistoryView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    pcmHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the check-in list for a single store; storeId is passed first to the interactor's
     * getServicePcm, followed by actionId, dateCheck and storeGrade.
     */
    @Override
    public void getPcm(String storeId, String actionId, String dateCheck,String storeGrade) {
        if (Utils.isConnectInternet(context)) {
            pcmHistoryView.showDialogLoading();
            // The presenter method is named getPcm, but the interactor method it calls is
            // getServicePcm.
            pcmHistoryInteractor.getServicePcm(storeId,actionId,dateCheck,storeGrade, new PcmHistoryListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);

                    try {
                        PcmHistoryModel pcmHistoryModel = LoganSquare.parse(data, PcmHistoryModel.class);
                        // Like the other list requests, both outcomes render pc_list and the four
                        // counters plus list_total before signalling success or failure.
                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")){
                            pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                            pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            pcmHistoryView.showSuccessful();
                        } else {
                            pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                            pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            pcmHistoryView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // When the body cannot be parsed, the view gets showFail with no new data.
                        pcmHistoryView.showFail();
                    }
                    pcmHistoryView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    pcmHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes dateCheck as the last argument and handles the response like the other list
     * requests.
     */
    @Override
    public void getPcCurrent(String areaId, String buildingId, String storeMarket, String storeId, String dateCheck) {
        if (Utils.isConnectInternet(context)) {
            pcmHistoryView.showDialogLoading();
            // Unlike the other list requests, this one takes no actionId or storeGrade; it filters
            // by area, building, market and store, with dateCheck passed last.
            pcmHistoryInteractor.getPcCurrent(areaId,buildingId,storeMarket,storeId, dateCheck,new PcmHistoryListener.OnServicePcmListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);

                    try {
                        PcmHistoryModel pcmHistoryModel = LoganSquare.parse(data, PcmHistoryModel.class);
                        // The same COMPLETE check decides only which signal follows; the list and
                        // counters are shown in both branches.
                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")){
                            pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                            pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            pcmHistoryView.showSuccessful();
                        } else {
                            pcmHistoryView.setupView(pcmHistoryModel.getPc_list());
                            pcmHistoryView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            pcmHistoryView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        pcmHistoryView.showFail();
                    }
                    // Hiding here covers both status branches and a parse error, so every
                    // callSuccess path ends with the dialog closed.
                    pcmHistoryView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    // A failed call only closes the dialog and leaves the list and counters
                    // unchanged.
                    pcmHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
