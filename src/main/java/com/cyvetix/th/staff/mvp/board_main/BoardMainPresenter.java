/*
 * Connects a board screen to its data source. Each public method first checks connectivity through
 * Utils, then shows a loading dialog and hands the interactor a request plus an anonymous
 * BoardMainListener. When callSuccess fires, the raw response is logged and parsed by LoganSquare
 * into a typed model. Its success field is compared with "COMPLETE" to choose between pushing data
 * into the view and calling showFail. The dialog is hidden after a parsed reply, after an
 * IOException while parsing, and on callFailure alike. With no connection no request is made and
 * only a short toast appears, while the view, interactor and context set at construction are
 * shared by every request.
 */
package com.cyvetix.th.staff.mvp.board_main;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.MultiDistrictModel;
import com.cyvetix.th.staff.models.MultiPcmModel;
import com.cyvetix.th.staff.models.MultiProvinceModel;
import com.cyvetix.th.staff.models.PcmHistoryModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

/**
 * Nothing here records which request is in flight, so two overlapping calls each show and hide the
 * same dialog and each write their own results into the same view in whatever order the interactor
 * answers.
 */
public class BoardMainPresenter implements BoardMainMvp.BoardMainPresenter {
    /**
     * Receiver of every result and every dialog change; it is called from inside the listener
     * callbacks, so it has to stay usable for as long as any interactor request can still reply.
     */
    private BoardMainMvp.BoardMainView boardMainView;
    /**
     * Built inside the constructor rather than passed in, so each presenter owns its own
     * interactor created from the same context it uses for toasts.
     */
    private BoardMainMvp.BoardMainInteractor boardMainInteractor;
    /**
     * Used for the connectivity check before every request and for the offline toast; the same
     * instance is also handed to the interactor.
     */
    private Context context;

    /**
     * Stores the view and context, then creates the interactor; constructing the presenter sends
     * nothing, and requests begin only when one of the get methods is called.
     */
    public BoardMainPresenter(Context context, BoardMainMvp.BoardMainView boardMainView) {
        this.boardMainView = boardMainView;
        this.context = context;
        // The interactor is created last, after both fields are set, and it receives the same
        // context the presenter keeps.
        boardMainInteractor = new BoardMainInteractor(context);
    }

    @Override
    public void getPcm() {
        // The check runs before showDialogLoading, so an offline call never opens a dialog that no
        // callback would later close.
        if (Utils.isConnectInternet(context)) {
            boardMainView.showDialogLoading();
            // The anonymous listener reaches boardMainView through the enclosing presenter, so the
            // presenter stays reachable until the interactor answers or fails.
            boardMainInteractor.getPcm(new BoardMainListener() {
                @Override
                public void callSuccess(String response) {
                    // Logs the whole raw body under tag DEV before parsing, so even a reply that
                    // fails to parse can still be seen in logcat.
                    Log.d("DEV", response);
                    // Declared outside the try and set to null; it is only read inside the try
                    // after parse has returned.
                    MultiPcmModel multiPcmModel = null;
                    try {
                        // LoganSquare maps the JSON fields onto MultiPcmModel; malformed JSON
                        // surfaces as IOException, which the catch below handles.
                        multiPcmModel = LoganSquare.parse(response, MultiPcmModel.class);
                        // The match is exact and case-sensitive. A success value of "COMPLETE"
                        // lists the rows, while "complete" or any other text takes the showFail
                        // branch.
                        if (multiPcmModel.getSuccess().equals("COMPLETE")) {
                            boardMainView.listPcm(multiPcmModel.getList_pcm());
                        } else {
                            boardMainView.showFail();
                        }
                        // Runs on both the COMPLETE and the fail branch, and the call after the
                        // catch then runs too, so hideDialogLoading must tolerate being called
                        // when the dialog is already closed.
                        boardMainView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        boardMainView.showFail();
                    }
                    // This call sits after the try/catch, so the dialog is dismissed even when
                    // parsing throws.
                    boardMainView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    boardMainView.hideDialogLoading();
                }
            });
        } else {
            // Offline path: no request is sent and no view callback runs. The toast text is fixed
            // English and uses the stored context.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getListArea(String staff_id) {
        if (Utils.isConnectInternet(context)) {
            boardMainView.showDialogLoading();
            boardMainInteractor.getListArea(staff_id, new BoardMainListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    MultiAreaModel multiAreaModel = null;
                    try {
                        // Parses into MultiAreaModel, which carries two separate lists in one
                        // reply.
                        multiAreaModel = LoganSquare.parse(response, MultiAreaModel.class);
                        if (multiAreaModel.getSuccess().equals("COMPLETE")) {
                            boardMainView.listArea(multiAreaModel.getList_area());
                            // One COMPLETE parse drives two view updates in order: areas first,
                            // then the org list read from the same model.
                            boardMainView.listOrg(multiAreaModel.getListOrg());
                        } else {
                            boardMainView.showFail();
                        }
                        boardMainView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        boardMainView.showFail();
                    }
                    boardMainView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // As with getPcm, a failed call closes the dialog without calling showFail.
                    boardMainView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getListProvince(String area_id) {
        if (Utils.isConnectInternet(context)) {
            boardMainView.showDialogLoading();
            boardMainInteractor.getListProvince(area_id, new BoardMainListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    MultiProvinceModel multiProvinceModel = null;
                    try {
                        multiProvinceModel = LoganSquare.parse(response, MultiProvinceModel.class);
                        if (multiProvinceModel.getSuccess().equals("COMPLETE")) {
                            // Only a COMPLETE reply reaches listProvince, so the view's province
                            // list is left as it was whenever the reply fails or cannot be parsed.
                            boardMainView.listProvince(multiProvinceModel.getList_province());
                        } else {
                            boardMainView.showFail();
                        }
                        boardMainView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        boardMainView.showFail();
                    }
                    boardMainView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    boardMainView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getListDistrict(String province_id) {
        if (Utils.isConnectInternet(context)) {
            boardMainView.showDialogLoading();
            boardMainInteractor.getListDistrict(province_id, new BoardMainListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    MultiDistrictModel multiDistrictModel = null;
                    try {
                        multiDistrictModel = LoganSquare.parse(response, MultiDistrictModel.class);
                        if (multiDistrictModel.getSuccess().equals("COMPLETE")) {
                            // As in the other list loaders, the view receives the list only on an
                            // exact "COMPLETE" match.
                            boardMainView.listDistrict(multiDistrictModel.getList_district());
                        } else {
                            boardMainView.showFail();
                        }
                        boardMainView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        boardMainView.showFail();
                    }
                    boardMainView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    boardMainView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getListBuilding(String district_id) {
        if (Utils.isConnectInternet(context)) {
            boardMainView.showDialogLoading();
            boardMainInteractor.getListBuilding(district_id, new BoardMainListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    MultiBuildingModel multiBuildingModel = null;
                    try {
                        multiBuildingModel = LoganSquare.parse(response, MultiBuildingModel.class);
                        if (multiBuildingModel.getSuccess().equals("COMPLETE")) {
                            // This model's list accessor is getBuilding, not a list_ name like the
                            // other list models, so code that reshapes these models must keep that
                            // accessor.
                            boardMainView.listBuilding(multiBuildingModel.getBuilding());
                        } else {
                            boardMainView.showFail();
                        }
                        boardMainView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        boardMainView.showFail();
                    }
                    boardMainView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    boardMainView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getPcmListPc(String pcm_id, String date_check, String action_id, String staff_grade, String staff_type) {
        if (Utils.isConnectInternet(context)) {
            boardMainView.showDialogLoading();
            boardMainInteractor.getPcmListPc(pcm_id, date_check, action_id, staff_grade, staff_type, new BoardMainListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    PcmHistoryModel pcmHistoryModel = null;
                    try {
                        // The same PcmHistoryModel shape is parsed by every pc-list and current-pc
                        // method below, so a change to its fields affects all of them.
                        pcmHistoryModel = LoganSquare.parse(response, PcmHistoryModel.class);
                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            // On COMPLETE the rows are set first, then the totals, then
                            // showSuccessful, so the success notice comes after the view already
                            // has its data.
                            boardMainView.setupView(pcmHistoryModel.getPc_list());
                            boardMainView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardMainView.showSuccessful();
                        } else {
                            // A non-COMPLETE reply still pushes whatever counts and total list the
                            // server sent before showFail, so the summary area is refreshed even
                            // when the request is reported as failed.
                            boardMainView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardMainView.showFail();
                        }
                        boardMainView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A parse error skips both the rows and the totals, so unlike a
                        // non-COMPLETE reply, the summary is left unchanged.
                        boardMainView.showFail();
                    }
                    boardMainView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    boardMainView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAreaListPc(String block_id, String date_check, String action_id, String staff_grade, String staff_type) {
        if (Utils.isConnectInternet(context)) {
            boardMainView.showDialogLoading();
            boardMainInteractor.getAreaListPc(block_id, date_check, action_id, staff_grade, staff_type, new BoardMainListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    PcmHistoryModel pcmHistoryModel = null;
                    try {
                        // The reply is read into PcmHistoryModel exactly as in getPcmListPc, so
                        // both screens show the same counters in the same argument order.
                        pcmHistoryModel = LoganSquare.parse(response, PcmHistoryModel.class);
                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            boardMainView.setupView(pcmHistoryModel.getPc_list());
                            boardMainView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardMainView.showSuccessful();
                        } else {
                            boardMainView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardMainView.showFail();
                        }
                        boardMainView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        boardMainView.showFail();
                    }
                    boardMainView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    boardMainView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getProvinceListPc(String block_id, String date_check, String action_id, String staff_grade, String staff_type) {
        if (Utils.isConnectInternet(context)) {
            boardMainView.showDialogLoading();
            boardMainInteractor.getProvinceListPc(block_id, date_check, action_id, staff_grade, staff_type, new BoardMainListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    PcmHistoryModel pcmHistoryModel = null;
                    try {
                        pcmHistoryModel = LoganSquare.parse(response, PcmHistoryModel.class);
                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            boardMainView.setupView(pcmHistoryModel.getPc_list());
                            boardMainView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardMainView.showSuccessful();
                        } else {
                            // As in the other pc-list methods, the totals are shown before
                            // showFail on a non-COMPLETE reply.
                            boardMainView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardMainView.showFail();
                        }
                        boardMainView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        boardMainView.showFail();
                    }
                    boardMainView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    boardMainView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getDistrictListPc(String block_id, String date_check, String action_id, String staff_grade, String staff_type) {
        if (Utils.isConnectInternet(context)) {
            boardMainView.showDialogLoading();
            boardMainInteractor.getDistrictListPc(block_id, date_check, action_id, staff_grade, staff_type, new BoardMainListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    PcmHistoryModel pcmHistoryModel = null;
                    try {
                        pcmHistoryModel = LoganSquare.parse(response, PcmHistoryModel.class);
                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            boardMainView.setupView(pcmHistoryModel.getPc_list());
                            boardMainView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardMainView.showSuccessful();
                        } else {
                            // The totals are shown even on failure, matching the other pc-list
                            // methods.
                            boardMainView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardMainView.showFail();
                        }
                        boardMainView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        boardMainView.showFail();
                    }
                    boardMainView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    boardMainView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getBuildingListPc(String market_name_id, String date_check, String action_id, String staff_grade, String staff_type) {
        if (Utils.isConnectInternet(context)) {
            boardMainView.showDialogLoading();
            boardMainInteractor.getBuildingListPc(market_name_id, date_check, action_id, staff_grade, staff_type, new BoardMainListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    PcmHistoryModel pcmHistoryModel = null;
                    try {
                        pcmHistoryModel = LoganSquare.parse(response, PcmHistoryModel.class);
                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            boardMainView.setupView(pcmHistoryModel.getPc_list());
                            boardMainView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardMainView.showSuccessful();
                        } else {
                            // A failed reply still updates the counters before showFail, the same
                            // as the methods above.
                            boardMainView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardMainView.showFail();
                        }
                        boardMainView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        boardMainView.showFail();
                    }
                    boardMainView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    boardMainView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getPcCurrentArea(String area_id, String date_check) {
        if (Utils.isConnectInternet(context)) {
            boardMainView.showDialogLoading();
            boardMainInteractor.getPcCurrentArea(area_id, date_check, new BoardMainListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    PcmHistoryModel pcmHistoryModel = null;
                    try {
                        pcmHistoryModel = LoganSquare.parse(response, PcmHistoryModel.class);
                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            boardMainView.setupView(pcmHistoryModel.getPc_list());
                            boardMainView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardMainView.showSuccessful();
                        } else {
                            boardMainView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            // The failure branch still shows totals first, as in the pc-list
                            // methods.
                            boardMainView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        boardMainView.showFail();
                    }
                    // There is no hideDialogLoading inside the try in this method, so this single
                    // call closes the dialog once on a parsed reply and once after an IOException.
                    boardMainView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    boardMainView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getPcCurrentProvince(String province_id, String date_check) {
        if (Utils.isConnectInternet(context)) {
            boardMainView.showDialogLoading();
            boardMainInteractor.getPcCurrentProvince(province_id, date_check, new BoardMainListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    PcmHistoryModel pcmHistoryModel = null;
                    try {
                        pcmHistoryModel = LoganSquare.parse(response, PcmHistoryModel.class);
                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            boardMainView.setupView(pcmHistoryModel.getPc_list());
                            boardMainView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardMainView.showSuccessful();
                        } else {
                            boardMainView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardMainView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        boardMainView.showFail();
                    }
                    // As in getPcCurrentArea, this is the only dialog close on the success
                    // callback path.
                    boardMainView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    boardMainView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getPcCurrentDistrict(String district_id, String date_check) {
        if (Utils.isConnectInternet(context)) {
            boardMainView.showDialogLoading();
            boardMainInteractor.getPcCurrentDistrict(district_id, date_check, new BoardMainListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    PcmHistoryModel pcmHistoryModel = null;
                    try {
                        pcmHistoryModel = LoganSquare.parse(response, PcmHistoryModel.class);
                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            boardMainView.setupView(pcmHistoryModel.getPc_list());
                            boardMainView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardMainView.showSuccessful();
                        } else {
                            boardMainView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardMainView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        boardMainView.showFail();
                    }
                    // The single hide after the catch covers both a parsed reply and an
                    // IOException.
                    boardMainView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    boardMainView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getPcCurrentBuilding(String market_name_id, String date_check) {
        if (Utils.isConnectInternet(context)) {
            boardMainView.showDialogLoading();
            boardMainInteractor.getPcCurrentBuilding(market_name_id, date_check, new BoardMainListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    PcmHistoryModel pcmHistoryModel = null;
                    try {
                        pcmHistoryModel = LoganSquare.parse(response, PcmHistoryModel.class);
                        if (pcmHistoryModel.getSuccess().equals("COMPLETE")) {
                            boardMainView.setupView(pcmHistoryModel.getPc_list());
                            boardMainView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardMainView.showSuccessful();
                        } else {
                            // Even here a non-COMPLETE reply refreshes the counters before
                            // showFail.
                            boardMainView.showList_total(pcmHistoryModel.getCount_all_pc(), pcmHistoryModel.getCount_wait(), pcmHistoryModel.getCount_approve(), pcmHistoryModel.getCount_reject(), pcmHistoryModel.getList_total());
                            boardMainView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        boardMainView.showFail();
                    }
                    // Closes the dialog once, whether the parse succeeded or threw IOException.
                    boardMainView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // As everywhere in this presenter, a failed call only closes the dialog.
                    boardMainView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
