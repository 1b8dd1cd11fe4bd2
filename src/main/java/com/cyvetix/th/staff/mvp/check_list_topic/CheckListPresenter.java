/*
 * Connects the checklist screen to the network layer. Each public method first checks
 * connectivity, shows the loading dialog, then asks the interactor to fetch or post. When the
 * interactor answers, the method parses the raw JSON string with LoganSquare into models and hands
 * them to the view. Both callbacks close the dialog again, so every started request ends with
 * hideDialogLoading. When there is no connection, the method only shows a toast and sends no
 * request. Parse errors in the list loaders are only printed, while sendAnswer and
 * getCheckListHistoryReport also report them to the user.
 */
package com.cyvetix.th.staff.mvp.check_list_topic;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.CheckListHistoryReportModel;
import com.cyvetix.th.staff.models.CheckListPcModel;
import com.cyvetix.th.staff.models.CheckListTopicModel;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.ResponseModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class CheckListPresenter implements CheckListMvp.CheckListPresenter {

    /**
     * Used for the connectivity check, for toasts and to build the interactor, so it has to stay
     * valid for as long as callbacks can arrive.
     */
    private Context context;
    private CheckListMvp.CheckListView checkListView;
    /**
     * The presenter builds this in its constructor rather than receiving it, so every instance
     * talks to its own CheckListInteractor.
     */
    private CheckListMvp.CheckListInteractor checkListInteractor;

    public CheckListPresenter(Context context, CheckListMvp.CheckListView checkListView) {
        this.context = context;
        this.checkListView = checkListView;
        this.checkListInteractor = new CheckListInteractor(context);
    }

    @Override
    public void getTopicSpinner() {
        // The offline branch never calls showDialogLoading, so it needs no matching hide; only the
        // online branch opens the dialog.
        if (Utils.isConnectInternet(context)) {
            checkListView.showDialogLoading();
            this.checkListInteractor.getTopicSpinner(new CheckListListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    // The full response body is written to the debug log under the tag "DEV"
                    // before any parsing.
                    Log.d("DEV", response);
                    List<CheckListTopicModel> list;
                    try {
                        // parseList expects a JSON array of topic objects. On an IOException,
                        // setupView is skipped and the view keeps whatever list it showed before.
                        list = LoganSquare.parseList(response, CheckListTopicModel.class);
                        checkListView.setupView(list);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The dialog is hidden after the try/catch, so it closes whether or not
                    // parsing succeeded.
                    checkListView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    checkListView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getTopic(String topic_id, String pc_id) {
        if (Utils.isConnectInternet(context)) {
            checkListView.showDialogLoading();
            this.checkListInteractor.getTopic(topic_id, pc_id, new CheckListListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    List<CheckListTopicModel> list;
                    try {
                        list = LoganSquare.parseList(response, CheckListTopicModel.class);
                        checkListView.setupView(list);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    checkListView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    checkListView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendAnswer(String pc_id, String path, int topic_id, String answer, Map<String, String> params) {
        if (Utils.isConnectInternet(context)) {
            checkListView.showDialogLoading();
            checkListInteractor.sendAnswer(pc_id, path, topic_id, answer, params, new CheckListListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    ResponseModel res;
                    try {
                        res = LoganSquare.parse(response, ResponseModel.class);
                        // The success flag is compared case-sensitively to "COMPLETE". For
                        // example, "complete" or "FAIL" takes the else branch and only toasts the
                        // server message, while a match passes both the message and the server
                        // params on to showMsg.
                        if (res.getSuccess().equals("COMPLETE")) {
                            checkListView.showMsg(res.getMsg(), res.getParams());
                        } else {
                            Toast.makeText(context, res.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Unlike the list loaders, this method tells the user when the reply
                        // cannot be parsed. The dialog is still closed afterwards.
                        Toast.makeText(context, "Unable to read the server response. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                    checkListView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    checkListView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getPcList(String areaId, String marketNameId, String shopGroupId) {
        if (Utils.isConnectInternet(context)) {
            checkListView.showDialogLoading();
            checkListInteractor.getPcList(areaId, marketNameId, shopGroupId, new CheckListListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    CheckListPcModel res;
                    try {
                        res = LoganSquare.parse(response, CheckListPcModel.class);
                        checkListView.setupPcList(res.getPcList());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    checkListView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    checkListView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getShopCheckHistory(String topic_id, Map<String, String> params) {
        if (Utils.isConnectInternet(context)) {
            checkListView.showDialogLoading();
            checkListInteractor.getShopCheckHistory(topic_id, params, new CheckListListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    CheckListPcModel res;
                    try {
                        res = LoganSquare.parse(response, CheckListPcModel.class);
                        checkListView.setupPcList(res.getPcList());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    checkListView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    checkListView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getCheckListHistoryReport(String topic_id, String group_id, String area_id, String date) {
        if (Utils.isConnectInternet(context)) {
            checkListView.showDialogLoading();
            // All four filters, including the date string, are forwarded unchanged to the
            // interactor.
            checkListInteractor.getCheckListHistoryReport(topic_id, group_id, area_id, date, new CheckListListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        CheckListHistoryReportModel res = LoganSquare.parse(response, CheckListHistoryReportModel.class);
                        if (res.getSuccess().equals("COMPLETE")) {
                            // A topic id of "0" selects the PC-active report and any other id
                            // selects the checklist report. For example, "0" goes to
                            // setupPcActiveReport, while "12" goes to setupCheckListReport.
                            if (res.getTopicId().equals("0")) {
                                checkListView.setupPcActiveReport(res);
                            } else {
                                checkListView.setupCheckListReport(res);
                            }
                        } else {
                            // showFail runs for a parsed response whose success flag is not
                            // "COMPLETE", and also when the response cannot be parsed.
                            checkListView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        checkListView.showFail();
                    }
                    checkListView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    checkListView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getListArea() {
        if (Utils.isConnectInternet(context)) {
            checkListView.showDialogLoading();
            checkListInteractor.getListArea(new CheckListListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    // Here the dialog is hidden before parsing, so it is already closed even if
                    // parsing throws.
                    checkListView.hideDialogLoading();
                    MultiAreaModel res;
                    try {
                        res = LoganSquare.parse(response, MultiAreaModel.class);
                        // The area list reaches the view only when the flag is "COMPLETE".
                        // Otherwise the view receives nothing and no message is shown.
                        if (res.getSuccess().equals("COMPLETE")) {
                            checkListView.listArea(res.getList_area());
                        }
                        checkListView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    checkListView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getPcActiveList() {
        if (Utils.isConnectInternet(context)) {
            checkListView.showDialogLoading();
            checkListInteractor.getPcActiveList(new CheckListListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    CheckListPcModel res;
                    try {
                        res = LoganSquare.parse(response, CheckListPcModel.class);
                        checkListView.setupPcList(res.getPcList());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    checkListView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    checkListView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getListPcIndex() {
        if (Utils.isConnectInternet(context)) {
            checkListView.showDialogLoading();
            checkListInteractor.getListPcIndex(new CheckListListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    CheckListPcModel res;
                    try {
                        res = LoganSquare.parse(response, CheckListPcModel.class);
                        checkListView.setupPcList(res.getPcList());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    checkListView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    checkListView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

}
