/*
 * Drives this screen's requests. Each public method checks connectivity, shows the view's dialog
 * and calls the matching PcFollowInteractor method. In the callback it parses the reply with
 * LoganSquare into a model, then hands data or a message to the view. Most replies count as good
 * only when their success field equals "COMPLETE"; otherwise a toast or the view's error toast
 * appears. A failed request only dismisses the dialog, and without a connection nothing is sent.
 * sendToServer alone reads local data, turning answers stored through DBManager into a JSON
 * payload.
 */
package com.cyvetix.th.staff.mvp.pc_follow;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.database.DBManager;
import com.cyvetix.th.staff.database.RolePlayAnswer;
import com.cyvetix.th.staff.models.PcFollowHistoryModel;
import com.cyvetix.th.staff.models.QuizTestModel;
import com.cyvetix.th.staff.models.ReportPcListModel;
import com.cyvetix.th.staff.models.ResponseModel;
import com.cyvetix.th.staff.models.SalesSkillQuestionModel;
import com.cyvetix.th.staff.models.SalesSkillStatusModel;
import com.cyvetix.th.staff.utils.Utils;

import io.realm.RealmResults;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PcFollowPresenter implements PcFollowMvp.PcFollowPresenter {

    /**
     * Receives every UI call, including those made from the callbacks after each request ends.
     */
    private PcFollowMvp.PcFollowView pcFollowView;
    /**
     * Created here rather than passed in, and given the same Context as the presenter.
     */
    private PcFollowInteractor pcFollowInteractor;
    private Context context;
    /**
     * Source of the role-play answers that sendToServer uploads.
     */
    private DBManager dbManager;
    
    public PcFollowPresenter (PcFollowMvp.PcFollowView pcFollowView, Context context) {
        this.pcFollowView = pcFollowView;
        this.context = context;
        pcFollowInteractor = new PcFollowInteractor(context);
        dbManager = new DBManager(context);
    }

    @Override
    public void getStatusTest(String staff_id, String topic_id) {
        // Checked before showDialog, so an offline call never opens the dialog and never needs to
        // dismiss it.
        if (Utils.isConnectInternet(context)) {
            pcFollowView.showDialog();
            pcFollowInteractor.getStatusTest(staff_id, topic_id, new PcFollowListener() {
                @Override
                public void Success(String results) {
                    try {
                        // The dialog is dismissed before parsing, so it is already closed
                        // whichever branch follows; the catch dismisses it again.
                        pcFollowView.dismissDialog();
                        SalesSkillStatusModel salesSkillStatusModel = LoganSquare.parse(results,SalesSkillStatusModel.class);
                        // Only "COMPLETE" fills the status view and calls showSuccess. Any other
                        // value leaves the view as it was and shows a short "No data." toast.
                        if (salesSkillStatusModel.getSuccess().equals("COMPLETE")) {
                            pcFollowView.setupStatusView(salesSkillStatusModel.getData());
                            pcFollowView.showSuccess();
                        } else {
                            Toast.makeText(context, "No data.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        // A parse error here shows the same toast as a non-COMPLETE reply.
                        e.printStackTrace();
                        pcFollowView.dismissDialog();
                        Toast.makeText(context, "No data.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void Failed() {
                    // A failed request closes the dialog without any message to the user.
                    pcFollowView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getSalesSkillQuestionRolePlay(String staff_id, String topic_id) {
        if (Utils.isConnectInternet(context)) {
            pcFollowView.showDialog();
            pcFollowInteractor.getSalesSkillQuestionRolePlay(staff_id, topic_id, new PcFollowListener() {
                @Override
                public void Success(String results) {
                    try {
                        // As in getStatusTest, the dialog closes before the reply is parsed.
                        pcFollowView.dismissDialog();
                        SalesSkillQuestionModel salesSkillQuestionModel = LoganSquare.parse(results,SalesSkillQuestionModel.class);
                        // A reply not marked "COMPLETE" gets the "No data." toast, while a reply
                        // that cannot be parsed gets the view's error toast instead.
                        if (salesSkillQuestionModel.getSuccess().equals("COMPLETE")) {
                            pcFollowView.setupRolePlayView(salesSkillQuestionModel.getData());
                            pcFollowView.showSuccess();
                        } else {
                            Toast.makeText(context, "No data.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        pcFollowView.dismissDialog();
                        // A parse error here shows the view's error toast.
                        pcFollowView.showToastError();
                    }
                }

                @Override
                public void Failed() {
                    pcFollowView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getSalesSkillQuestionEtest(String staff_id, String topic_id) {
        if (Utils.isConnectInternet(context)) {
            pcFollowView.showDialog();
            pcFollowInteractor.getSalesSkillQuestionEtest(staff_id, topic_id, new PcFollowListener() {
                @Override
                public void Success(String results) {
                    Log.d("DEV",results);
                    try {
                        // The e-test reply is read as a bare JSON array of QuizTestModel rather
                        // than an object with a success field, so there is no "COMPLETE" check
                        // here.
                        List<QuizTestModel> quizTestModelList = LoganSquare.parseList(results,QuizTestModel.class);
                        // An empty list leaves the view untouched and shows nothing, and a parse
                        // error is only printed; either way the dialog closes below.
                        if (!quizTestModelList.isEmpty()) {
                            pcFollowView.setupEtestView(quizTestModelList);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Sits after the try, so the dialog closes on a filled list, an empty list or
                    // a parse error alike.
                    pcFollowView.dismissDialog();
                }

                @Override
                public void Failed() {
                    pcFollowView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please Connect To The Internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendRolePlay(String staff_id, String topic_id, String data, String filePic) {
        if (Utils.isConnectInternet(context)) {
            pcFollowView.showDialog();
            pcFollowInteractor.sendRolePlay(staff_id, topic_id, data, filePic, new PcFollowListener() {
                @Override
                public void Success(String results) {
                    Log.d("DEV",results);
                    try {
                        ResponseModel responseModel = LoganSquare.parse(results,ResponseModel.class);
                        // On "COMPLETE" the server's message goes to the view through showMsg;
                        // otherwise the same msg field is shown as a short toast, so the user sees
                        // the server's own text in both cases.
                        if (responseModel.getSuccess().equals("COMPLETE")) {
                            pcFollowView.showMsg(responseModel.getMsg());
                        } else {
                            Toast.makeText(context, responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        pcFollowView.showToastError();
                    }
                    pcFollowView.dismissDialog();
                }

                @Override
                public void Failed() {
                    pcFollowView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please Connect To The Internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendEtest(String staff_id, String topic_id, String data, String filePic) {
        if (Utils.isConnectInternet(context)) {
            pcFollowView.showDialog();
            pcFollowInteractor.sendEtest(staff_id, topic_id, data, filePic, new PcFollowListener() {
                @Override
                public void Success(String results) {
                    Log.d("DEV",results);
                    try {
                        ResponseModel responseModel = LoganSquare.parse(results,ResponseModel.class);
                        // Same handling as sendRolePlay: the server's msg is shown either through
                        // the view or as a toast.
                        if (responseModel.getSuccess().equals("COMPLETE")) {
                            pcFollowView.showMsg(responseModel.getMsg());
                        } else {
                            Toast.makeText(context, responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        pcFollowView.showToastError();
                    }
                    pcFollowView.dismissDialog();
                }

                @Override
                public void Failed() {
                    pcFollowView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please Connect To The Internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendToServer(String staff_id, String filePic) {
        if (Utils.isConnectInternet(context)) {
            pcFollowView.showDialog();

            // Loads every stored answer for this staff member before the request, so the upload
            // reflects the database at the moment of the call.
            RealmResults<RolePlayAnswer> rolePlayAnswerRealmResults = dbManager.getRolePlayAnswer(staff_id);
            JSONArray jsonArray = new JSONArray();
            if (rolePlayAnswerRealmResults.size() > 0) {
                // Each stored answer becomes one object holding topic_id and data. Two stored
                // answers give an array of two such objects, and no stored answers give the text
                // [].
                for(RolePlayAnswer rpa : rolePlayAnswerRealmResults) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("topic_id", rpa.getTopicId());
                        jsonObject.put("data", rpa.getAnswer());
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            // The array is sent as a string in the data field together with the picture path; if
            // the picture file is missing, the interactor still sends the rest.
            pcFollowInteractor.sendToServer(staff_id, jsonArray.toString(), filePic, new PcFollowListener() {
                @Override
                public void Success(String results) {
                    Log.d("DEV",results);
                    try {
                        ResponseModel responseModel = LoganSquare.parse(results,ResponseModel.class);
                        if (responseModel.getSuccess().equals("COMPLETE")) {
                            pcFollowView.showMsg(responseModel.getMsg());
                        } else {
                            // Unlike the other send methods, a non-"COMPLETE" message here stays
                            // up as a long toast.
                            Toast.makeText(context, responseModel.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        pcFollowView.showToastError();
                    }
                    pcFollowView.dismissDialog();
                }

                @Override
                public void Failed() {
                    pcFollowView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please Connect To The Internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getListPc(int show_all) {
        if (Utils.isConnectInternet(context)) {
            pcFollowView.showDialog();
            pcFollowInteractor.getListPc(show_all, new PcFollowListener() {
                @Override
                public void Success(String results) {
                    Log.d("DEV",results);
                    try {
                        ReportPcListModel reportPcListModel = LoganSquare.parse(results,ReportPcListModel.class);
                        // Only "COMPLETE" passes pc_list to setupView and calls showSuccess; a
                        // non-"COMPLETE" reply and a parse error both show the view's error toast.
                        if (reportPcListModel.getSuccess().equals("COMPLETE")) {
                            pcFollowView.setupView(reportPcListModel.getPc_list());
                            pcFollowView.showSuccess();
                        } else {
                            pcFollowView.showToastError();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        pcFollowView.showToastError();
                    }
                    // Placed after both branches and the catch, so the dialog closes once the
                    // reply has been handled in any way.
                    pcFollowView.dismissDialog();
                }

                @Override
                public void Failed() {
                    pcFollowView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getHistory(String staff_id) {
        if (Utils.isConnectInternet(context)) {
            pcFollowView.showDialog();
            pcFollowInteractor.getHistory(staff_id, new PcFollowListener() {
                @Override
                public void Success(String results) {
                    Log.d("DEV",results);
                    try {
                        PcFollowHistoryModel pcFollowHistoryModel = LoganSquare.parse(results,PcFollowHistoryModel.class);
                        // Same COMPLETE check as the PC list. A parse error shows the error toast
                        // and still falls through to dismissDialog.
                        if (pcFollowHistoryModel.getSuccess().equals("COMPLETE")) {
                            // Hands the entries to the view before showSuccess, the same order the
                            // PC list and status loaders use.
                            pcFollowView.setupHistory(pcFollowHistoryModel.getData());
                            pcFollowView.showSuccess();
                        } else {
                            pcFollowView.showToastError();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        pcFollowView.showToastError();
                    }
                    pcFollowView.dismissDialog();
                }

                @Override
                public void Failed() {
                    pcFollowView.dismissDialog();
                }
            });
        } else {
            // Offline, only the toast appears, since the dialog was never shown.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
