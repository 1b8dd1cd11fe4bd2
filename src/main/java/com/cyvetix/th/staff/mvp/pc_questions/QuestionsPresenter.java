/*
 * Drives the question screen: it checks connectivity, shows a dialog, calls QuestionsInteractor,
 * parses the reply with LoganSquare and hands the result to the view. Header and first-detail
 * replies are read as a LoadQuestionsModel whose success field must equal "COMPLETE", while the
 * question list is read as a JSON array of QuizTestModel. Chosen answers go into the local
 * database through DBManager in saveSelectChoice and are read back by sendAnswer, which posts them
 * all as one JSON array. Choices must therefore be saved before submitting.
 */
package com.cyvetix.th.staff.mvp.pc_questions;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.database.DBManager;
import com.cyvetix.th.staff.database.QuizChoiceTable;
import com.cyvetix.th.staff.models.LoadQuestionsModel;
import com.cyvetix.th.staff.models.QuizTestModel;
import com.cyvetix.th.staff.utils.Utils;

import io.realm.RealmResults;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionsPresenter implements QuestionsMvp.QuestionsPresenter {

    private Context context;
    private QuestionsMvp.QuestionsView questionsView;
    private QuestionsInteractor questionsInteractor;
    /**
     * Local store for selected answers, written by saveSelectChoice and read by sendAnswer.
     */
    private DBManager dbManager;
    public QuestionsPresenter(QuestionsMvp.QuestionsView questionsView, Context context) {
        this.questionsView = questionsView;
        this.context = context;
        questionsInteractor = new QuestionsInteractor(context);
        dbManager = new DBManager(context);
    }

    @Override
    public void getQuestionsHeader() {
        // Offline, nothing is requested and only a toast is shown; the dialog is never opened, so
        // nothing needs dismissing.
        if (Utils.isConnectInternet(context)) {
            questionsView.showDialog();
            questionsInteractor.getQuestionsHeader(new QuestionsListener() {
                @Override
                public void SendSuccess(String json) {
                    try {
                        LoadQuestionsModel loadQuestionsModel = LoganSquare.parse(json, LoadQuestionsModel.class);
                        // On "COMPLETE" the list reaches the view before SendSuccess; any other
                        // status, or a body that fails to parse, shows the generic error. The
                        // dialog is dismissed in all three cases.
                        if (loadQuestionsModel.getSuccess().equals("COMPLETE")) {
                            questionsView.loadQuestions(loadQuestionsModel.getListQuestions());
                            questionsView.SendSuccess();
                        } else {
                            questionsView.showToastError();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        questionsView.showToastError();
                    }
                    questionsView.dismissDialog();
                }

                @Override
                public void SendFailed(int statusCode) {
                    // Transport failures show the raw status code, e.g. "Error 500", instead of
                    // the view's error toast.
                    Toast.makeText(context, "Error " + statusCode, Toast.LENGTH_SHORT).show();
                    questionsView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please Connect To The Internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getFirstDetail(int head_id, String date) {
        if (Utils.isConnectInternet(context)) {
            questionsView.showDialog();
            questionsInteractor.getFirstDetail(head_id,date, new QuestionsListener() {
                @Override
                public void SendSuccess(String json) {
                    try {
                        LoadQuestionsModel loadQuestionsModel = LoganSquare.parse(json, LoadQuestionsModel.class);
                        // Status handling is the same as for the header call, but the whole model
                        // is passed so the view can read more than the list.
                        if (loadQuestionsModel.getSuccess().equals("COMPLETE")) {
                            questionsView.firstQuestionsDetail(loadQuestionsModel);
                            questionsView.SendSuccess();
                        } else {
                            questionsView.showToastError();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        questionsView.showToastError();
                    }
                    questionsView.dismissDialog();
                }

                @Override
                public void SendFailed(int statusCode) {
                    Toast.makeText(context, "Error " + statusCode, Toast.LENGTH_SHORT).show();
                    questionsView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please Connect To The Internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getQuestions(int head_id, List<String> question_id) {
        if (Utils.isConnectInternet(context)) {
            questionsView.showDialog();
            questionsInteractor.getQuestions(head_id,question_id, new QuestionsListener() {
                @Override
                public void SendSuccess(String json) {
                    Log.d("DEV",json);
                    try {
                        // This reply is a bare JSON array, not the success-wrapped object the
                        // other calls parse.
                        List<QuizTestModel> quizTestModels = LoganSquare.parseList(json, QuizTestModel.class);
                        // An empty array leaves the view unchanged and shows no message; only the
                        // dialog is closed.
                        if(!quizTestModels.isEmpty()) {
                            questionsView.setupView(quizTestModels);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A parse failure shows a plain toast instead of the view's error
                        // callback.
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    }
                    questionsView.dismissDialog();
                }

                @Override
                public void SendFailed(int statusCode) {
                    Toast.makeText(context, "Error " + statusCode, Toast.LENGTH_SHORT).show();
                    questionsView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please Connect To The Internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendAnswer(String pcm_id) {
        // Saved choices are read before the connectivity check, so they are loaded even when
        // offline.
        RealmResults<QuizChoiceTable> tableRealmResults = dbManager.getDataChoiceSave();
        if(Utils.isConnectInternet(context)) {
            // With no saved choices, no request is sent and the user only sees a toast.
            if(tableRealmResults.size() > 0){
                JSONArray jsonArray = new JSONArray();
                // Each saved row becomes {"question_id": quiz id, "answer_id": choice id}; two
                // rows give a two-element array in result order. A row whose put throws is left
                // out, because jsonArray.put sits after the field puts inside the try.
                for (int i = 0; i < tableRealmResults.size(); i++) {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("question_id", tableRealmResults.get(i).getQuizId());
                        obj.put("answer_id", tableRealmResults.get(i).getChoiceId());
                        jsonArray.put(obj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                questionsView.showDialog();
                questionsInteractor.sendAnswer(pcm_id,jsonArray.toString(), new QuestionsListener() {
                    @Override
                    public void SendSuccess(String json) {
                        Log.d("DEV", "SentSuccess json : " + json);

                        try {
                            QuizTestModel quizTestModel = LoganSquare.parse(json, QuizTestModel.class);

                            if(quizTestModel.getSuccess().equals("COMPLETE")){
                                // On success, the server's alert text is shown as a toast before
                                // the view is told.
                                Toast.makeText(context,quizTestModel.getAlerte(),Toast.LENGTH_SHORT).show();
                                questionsView.SendSuccess();
                            }else{
                                questionsView.showToastError();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            questionsView.showToastError();
                        }
                        questionsView.dismissDialog();
                    }

                    @Override
                    public void SendFailed(int statusCode) {
                        // Here the dialog is closed before the error is shown, and the status code
                        // is not displayed.
                        questionsView.dismissDialog();
                        questionsView.showToastError();
                    }
                });

            }else{
                Toast.makeText(context, "Answer Null !!!", Toast.LENGTH_SHORT).show();
            }
        }else{
            // Offline, both the view's error callback and a connection toast are shown, unlike the
            // other calls.
            questionsView.showToastError();
            Toast.makeText(context, "Please Connect To The Internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void saveSelectChoice(String quiz_id,String row_id,String choice_id) {
        // The three ids pass to DBManager in the order received; sendAnswer later reads each row
        // back as a quiz id and a choice id.
        dbManager.createChoiceOrUpdateAnswer(quiz_id,row_id, choice_id);
    }

}
