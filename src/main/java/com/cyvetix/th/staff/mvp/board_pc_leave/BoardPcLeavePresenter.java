/*
 * Drives a staff leave board screen by turning view requests into server calls and server replies
 * into view updates. Each public method checks connectivity, opens a loading dialog, hands one
 * request to the interactor with an anonymous OnServiceListener, then parses the JSON reply with
 * LoganSquare. Six methods return PcmHistoryModel and refresh the leave list plus four totals. The
 * other four (getListArea, getListProvince, getListDistrict, getListBuilding) each take one id and
 * return one location list for a picker. The view and interactor fields are set once in the
 * constructor, and every reply path that follows an opened dialog closes it.
 */
package com.cyvetix.th.staff.mvp.board_pc_leave;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.MultiDistrictModel;
import com.cyvetix.th.staff.models.MultiProvinceModel;
import com.cyvetix.th.staff.models.PcmHistoryModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

/**
 * The class keeps no per-request state, because each call builds its own listener. If two requests
 * overlap, the first reply to arrive closes the one shared loading dialog while the other request
 * is still pending.
 */
public class BoardPcLeavePresenter implements BoardPcLeaveMvp.BoardPcLeavePresenter {
    /**
     * Used for the connectivity check and the offline toast, and handed to the interactor.
     */
    private Context context;
    /**
     * Every callback reports to this view; it is assigned once in the constructor and never
     * replaced.
     */
    private BoardPcLeaveMvp.BoardPcLeaveView boardPcLeaveView;
    /**
     * Created here from the same context rather than passed in; every server call in this class
     * goes through it.
     */
    private BoardPcLeaveMvp.BoardPcLeaveInteractor boardPcLeaveInteractor;

    public BoardPcLeavePresenter(Context context, BoardPcLeaveMvp.BoardPcLeaveView boardPcLeaveView) {
        this.context = context;
        this.boardPcLeaveView = boardPcLeaveView;
        boardPcLeaveInteractor = new BoardPcLeaveInteractor(context);
    }

    /**
     * Loads every leave entry for the staff id and date. A response that parses but is not "COMPLETE"
     * still updates the four totals, but skips setupView, so the list on screen keeps its previous
     * contents.
     */
    @Override
    public void getAllPcLeave(String staffID, String dateCheck) {
        // When offline, only a toast appears. No dialog is opened and the view receives no
        // callback, so there is nothing to close.
        if (Utils.isConnectInternet(context)) {
            // Opened before the request so that both callSuccess and callFailure can close it when
            // the interactor answers.
            boardPcLeaveView.showDialogLoading();
            boardPcLeaveInteractor.callAllPcLeave(staffID, dateCheck, new BoardPcLeaveListener.OnServiceListener() {
                @Override
                public void callSuccess(String result) {
                    // Logs the raw reply under the tag DEV before parsing, so a reply that fails
                    // to parse can still be read in logcat.
                    Log.d("DEV", result);
                    try {
                        // LoganSquare maps the JSON into PcmHistoryModel and throws IOException on
                        // malformed input, which is handled by the catch below.
                        PcmHistoryModel pcmHistoryModel = LoganSquare.parse(result, PcmHistoryModel.class);

                        // The comparison is exact and case-sensitive, so a status such as
                        // "complete" takes the else branch and is reported as a failure.
                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            // The list is replaced first, then the four totals are shown, then
                            // showSuccessful is called.
                            boardPcLeaveView.setupView(pcmHistoryModel.getPc_list());
                            boardPcLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardPcLeaveView.showSuccessful();
                        } else {
                            boardPcLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardPcLeaveView.showFail();
                        }

                    } catch (IOException e) {
                        // A parse error is printed and reported to the view through showFail. The
                        // view gets no new data; its dialog is closed below.
                        e.printStackTrace();
                        boardPcLeaveView.showFail();
                    }

                    // This line sits after the try/catch, so it runs after a COMPLETE reply, a
                    // non-COMPLETE reply and a parse error alike.
                    boardPcLeaveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A transport failure only closes the dialog. Unlike a parse error it does not
                    // call showFail, so the presenter shows no failure message.
                    boardPcLeaveView.hideDialogLoading();
                }
            });
        } else {
            // The offline message is a fixed English string, not a string resource.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends an action with a date for the staff id. The reply has the same PcmHistoryModel shape as
     * the board listing, so a successful action also replaces the list and totals.
     */
    @Override
    public void getPcLeaveAction(String staffID, String actionID, String dateCheck) {
        if (Utils.isConnectInternet(context)) {
            boardPcLeaveView.showDialogLoading();
            // The actionID is passed through with the staff id and date; how it is encoded in the
            // request is left to the interactor.
            boardPcLeaveInteractor.callPcLeaveAction(staffID, actionID, dateCheck, new BoardPcLeaveListener.OnServiceListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    try {
                        PcmHistoryModel pcmHistoryModel = LoganSquare.parse(result, PcmHistoryModel.class);

                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            boardPcLeaveView.setupView(pcmHistoryModel.getPc_list());
                            boardPcLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardPcLeaveView.showSuccessful();
                        } else {
                            boardPcLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            // As in getAllPcLeave, a non-COMPLETE reply still refreshes the
                            // totals, but the list is left unchanged.
                            boardPcLeaveView.showFail();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        boardPcLeaveView.showFail();
                    }

                    // Closes the dialog on every callSuccess path, including the parse error
                    // caught just above.
                    boardPcLeaveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // As with the board listing, a transport failure gives the view no failure
                    // callback, only a closed dialog.
                    boardPcLeaveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the area picker for a staff id. The list handler below passes only the area list to
     * the view, with no totals and no showSuccessful.
     */
    @Override
    public void getListArea(String staffID) {
        // When offline, the same toast is shown and the area picker keeps its previous contents.
        if (Utils.isConnectInternet(context)) {
            boardPcLeaveView.showDialogLoading();

            // The top level of the location lookups is keyed by the staff id; the other three
            // lookups take an id parameter named after another location level.
            boardPcLeaveInteractor.getListArea(staffID, new BoardPcLeaveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // Parses into MultiAreaModel; malformed JSON throws IOException before the
                        // status check runs.
                        MultiAreaModel multiAreaModel = LoganSquare.parse(response, MultiAreaModel.class);
                        if (multiAreaModel.getSuccess().equals("COMPLETE")) {
                            // Only list_area is forwarded to the view; any other fields in the
                            // reply are ignored.
                            boardPcLeaveView.listArea(multiAreaModel.getList_area());
                        } else {
                            // A non-COMPLETE status reports failure and leaves the area list in
                            // the view untouched.
                            boardPcLeaveView.showFail();
                        }

                        // On a parse error the throw skips this call. The hide after the catch
                        // then closes the dialog, so on success hideDialogLoading runs twice.
                        boardPcLeaveView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        boardPcLeaveView.showFail();
                    }
                    boardPcLeaveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A transport failure only closes the dialog; the area picker gets neither a
                    // list nor showFail.
                    boardPcLeaveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the province picker for the given area id; the handling matches getListArea apart from
     * the model type.
     */
    @Override
    public void getListProvince(String areaID) {
        if (Utils.isConnectInternet(context)) {
            boardPcLeaveView.showDialogLoading();

            // The area id is passed straight through to the interactor; an empty or null id is not
            // checked here.
            boardPcLeaveInteractor.getListProvince(areaID, new BoardPcLeaveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        MultiProvinceModel multiProvinceModel = LoganSquare.parse(response, MultiProvinceModel.class);
                        if (multiProvinceModel.getSuccess().equals("COMPLETE")) {
                            // Forwards list_province only; a non-COMPLETE status calls showFail
                            // and sends no list.
                            boardPcLeaveView.listProvince(multiProvinceModel.getList_province());
                        } else {
                            boardPcLeaveView.showFail();
                        }
                        boardPcLeaveView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        boardPcLeaveView.showFail();
                    }
                    // This call covers the parse-error path, where the hide inside the try was
                    // skipped.
                    boardPcLeaveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    boardPcLeaveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the district picker for the given province id, using the same success, failure and
     * dialog handling as getListProvince.
     */
    @Override
    public void getListDistrict(String provinceID) {
        if (Utils.isConnectInternet(context)) {
            boardPcLeaveView.showDialogLoading();

            // The province id goes to the interactor unchanged, with no validation in the
            // presenter.
            boardPcLeaveInteractor.getListDistrict(provinceID, new BoardPcLeaveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        MultiDistrictModel model = LoganSquare.parse(response, MultiDistrictModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            // Forwards list_district only, and only when the status is exactly
                            // COMPLETE.
                            boardPcLeaveView.listDistrict(model.getList_district());
                        } else {
                            boardPcLeaveView.showFail();
                        }
                        boardPcLeaveView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        boardPcLeaveView.showFail();
                    }
                    // This call covers the parse-error path, where the hide inside the try was
                    // skipped.
                    boardPcLeaveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    boardPcLeaveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the building picker for the given district id. Here the list comes from getBuilding,
     * not from a list_ prefixed getter like the other three lookups.
     */
    @Override
    public void getListBuilding(String districtID) {
        if (Utils.isConnectInternet(context)) {
            boardPcLeaveView.showDialogLoading();

            // The district id goes to the interactor unchanged.
            boardPcLeaveInteractor.getListBuilding(districtID, new BoardPcLeaveListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        MultiBuildingModel model = LoganSquare.parse(response, MultiBuildingModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            // Only this list reaches the view; a non-COMPLETE status calls
                            // showFail instead.
                            boardPcLeaveView.listBuilding(model.getBuilding());
                        } else {
                            boardPcLeaveView.showFail();
                        }
                        boardPcLeaveView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        boardPcLeaveView.showFail();
                    }
                    // This call covers the parse-error path, where the hide inside the try was
                    // skipped.
                    boardPcLeaveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    boardPcLeaveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Filters the leave list by area as well as by date and action. Response handling matches
     * getAllPcLeave, so the totals shown reflect the filtered query.
     */
    @Override
    public void getAreaListPc(String areaID, String date, String action) {
        if (Utils.isConnectInternet(context)) {
            boardPcLeaveView.showDialogLoading();
            // Area id, date and action are passed to the interactor in that order; the interactor
            // builds the request.
            boardPcLeaveInteractor.getAreaListPc(areaID, date, action, new BoardPcLeaveListener.OnServiceListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    try {
                        PcmHistoryModel pcmHistoryModel = LoganSquare.parse(result, PcmHistoryModel.class);

                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            boardPcLeaveView.setupView(pcmHistoryModel.getPc_list());
                            boardPcLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardPcLeaveView.showSuccessful();
                        } else {
                            boardPcLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            // A non-COMPLETE reply still shows the filtered totals, while the list
                            // keeps whatever an earlier query loaded.
                            boardPcLeaveView.showFail();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        boardPcLeaveView.showFail();
                    }

                    boardPcLeaveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A transport failure leaves both the list and the totals from the previous
                    // query on screen.
                    boardPcLeaveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same reply handling as getAreaListPc, with the list and totals filtered by province id
     * instead of area id.
     */
    @Override
    public void getProvinceListPc(String provinceID, String date, String action) {
        if (Utils.isConnectInternet(context)) {
            boardPcLeaveView.showDialogLoading();
            // The province id, date and action go to the interactor unchanged.
            boardPcLeaveInteractor.getProvinceListPc(provinceID, date, action, new BoardPcLeaveListener.OnServiceListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    try {
                        PcmHistoryModel pcmHistoryModel = LoganSquare.parse(result, PcmHistoryModel.class);

                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            boardPcLeaveView.setupView(pcmHistoryModel.getPc_list());
                            boardPcLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardPcLeaveView.showSuccessful();
                        } else {
                            boardPcLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            // The totals are updated before showFail, so they can refer to a query
                            // whose list was not loaded.
                            boardPcLeaveView.showFail();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        boardPcLeaveView.showFail();
                    }

                    boardPcLeaveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    boardPcLeaveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same reply handling as getAreaListPc, with the list and totals filtered by district id.
     */
    @Override
    public void getDistrictListPc(String districtID, String date, String action) {
        if (Utils.isConnectInternet(context)) {
            boardPcLeaveView.showDialogLoading();
            // The district id, date and action go to the interactor unchanged.
            boardPcLeaveInteractor.getDistrictListPc(districtID, date, action, new BoardPcLeaveListener.OnServiceListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    try {
                        PcmHistoryModel pcmHistoryModel = LoganSquare.parse(result, PcmHistoryModel.class);

                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            boardPcLeaveView.setupView(pcmHistoryModel.getPc_list());
                            boardPcLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardPcLeaveView.showSuccessful();
                        } else {
                            boardPcLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardPcLeaveView.showFail();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        boardPcLeaveView.showFail();
                    }

                    // Runs after success, a non-COMPLETE status or a caught parse error alike, so
                    // each callSuccess closes the dialog.
                    boardPcLeaveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    boardPcLeaveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as getAreaListPc, but filtered by building.
     */
    @Override
    public void getBuildingListPc(String buildingID, String date, String action) {
        if (Utils.isConnectInternet(context)) {
            boardPcLeaveView.showDialogLoading();
            // The building id, date and action go to the interactor unchanged.
            boardPcLeaveInteractor.getBuildingListPc(buildingID, date, action, new BoardPcLeaveListener.OnServiceListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    try {
                        PcmHistoryModel pcmHistoryModel = LoganSquare.parse(result, PcmHistoryModel.class);

                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            boardPcLeaveView.setupView(pcmHistoryModel.getPc_list());
                            boardPcLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardPcLeaveView.showSuccessful();
                        } else {
                            boardPcLeaveView.showList_total(pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(),
                                    pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            // Same rule as the other filters: the totals refresh, the list does
                            // not, and the view is told the call failed.
                            boardPcLeaveView.showFail();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        boardPcLeaveView.showFail();
                    }

                    // Runs after the try/catch, so the dialog closes whether the reply parsed or
                    // not.
                    boardPcLeaveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A transport failure only closes the dialog; the list and totals from the
                    // previous query stay on screen.
                    boardPcLeaveView.hideDialogLoading();
                }
            });
        } else {
            // No dialog was opened on this path, so no hideDialogLoading call is needed.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
