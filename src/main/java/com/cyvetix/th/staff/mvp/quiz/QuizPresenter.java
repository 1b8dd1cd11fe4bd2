/*
 * Drives the quiz screen: each user action is checked for connectivity, turned into an interactor
 * request, and the JSON reply is parsed with LoganSquare into QuizTestModel objects that decide
 * what the view shows. Each network call opens with showDialogLoading, and hideDialogLoading is
 * reached whether parsing succeeds, throws IOException, or the request itself fails.
 * Multiple-choice picks are stored one at a time in the Realm store through DBManager by
 * saveSelectChoice, and sendChoiceData later reads them all back and sends them in one request.
 * When offline, a toast is shown and the interactor is not called.
 */
package com.cyvetix.th.staff.mvp.quiz;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.database.DBManager;
import com.cyvetix.th.staff.database.QuizChoiceTable;
import com.cyvetix.th.staff.models.QuizTestModel;
import com.cyvetix.th.staff.utils.Utils;

import io.realm.RealmResults;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizPresenter implements QuizMvp.QuizPresenter {
    private QuizMvp.QuizView guizView;
    private QuizMvp.QuizInteractor guizInteractor;
    private Context context;
    /**
     * Local store for the picks written by saveSelectChoice and read back by sendChoiceData.
     */
    private DBManager dbManager;

    public QuizPresenter(Context context, QuizMvp.QuizView guizView) {
        this.context = context;
        this.guizView = guizView;
        guizInteractor = new QuizInteractor(context);
        dbManager = new DBManager(context);

    }

    @Override
    public void getQuiz(String skill_choice_id, String type_test) {
        // Connectivity is checked before the loading dialog opens, so an offline call never leaves
        // a dialog on screen.
        if (Utils.isConnectInternet(context)) {
            guizView.showDialogLoading();
            guizInteractor.getQuiz(skill_choice_id, type_test, new QuizListener.OnServiceListener() {
                @Override
                public void callSuccess(String json) {
                    Log.d("DEV", json);
                    try {
                        List<QuizTestModel> list = LoganSquare.parseList(json, QuizTestModel.class);
                        // An empty list leaves the current view unchanged; only a non-empty reply
                        // reaches setupView.
                        if (!list.isEmpty()) {
                            guizView.setupView(list);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    guizView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    guizView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please Connect To The Internet.", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void sendChoiceData(final String staff_id, final String skill_choice_id, final String type_level) {
        // The saved picks are queried before the connectivity check, so this read runs even when
        // the send is then skipped for being offline.
        RealmResults<QuizChoiceTable> realmResults = dbManager.getDataChoiceSave();
        if (Utils.isConnectInternet(context)) {
            if (realmResults.size() > 0) {
                // Saved answers are sent as a JSON array of {question_id, answer_id}
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < realmResults.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    // A JSONException drops only this entry and the loop goes on, so three saved
                    // picks with one failing put yield a two-element array.
                    try {
                        jsonObject.put("question_id", realmResults.get(i).getQuizId());
                        jsonObject.put("answer_id", realmResults.get(i).getChoiceId());
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                guizView.showDialogLoading();
                // This method does not remove the saved picks, whether or not the send succeeds.
                guizInteractor.sendChoiceData(staff_id, skill_choice_id, type_level, jsonArray.toString(), new QuizListener.OnServiceListener() {
                    @Override
                    public void callSuccess(String json) {
                        Log.d("DEV", "SentSuccess json : " + json);
                        try {
                            QuizTestModel quizTestModel = LoganSquare.parse(json, QuizTestModel.class);
                            // Acceptance is signalled by a success field equal to COMPLETE; any
                            // other value is handed to showFail as the message text.
                            if (quizTestModel.getSuccess().equals("COMPLETE")) {
                                guizView.showSuccessful();
                            } else {
                                guizView.showFail(quizTestModel.getSuccess());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            guizView.showFail("Fail !!");
                        }
                        guizView.hideDialogLoading();

                    }

                    // A transport failure only closes the dialog and, unlike a rejected reply,
                    // does not reach showFail.
                    @Override
                    public void callFailure() {
                        Log.d("DEV", "SentFailed ");
                        guizView.hideDialogLoading();
                    }
                });
            } else {
                Toast.makeText(context, "Choice Null !!!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Please Connect To The Internet.", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Same flow as getQuiz against the role-play endpoint, with a reply of the same list shape
     * going to the same setupView.
     */
    @Override
    public void getRolePlay(String skill_choice_id, String type_test) {
        if (Utils.isConnectInternet(context)) {
            guizView.showDialogLoading();
            guizInteractor.getRolePlay(skill_choice_id, type_test, new QuizListener.OnServiceListener() {
                @Override
                public void callSuccess(String json) {
                    Log.d("DEV", json);
                    try {
                        List<QuizTestModel> list = LoganSquare.parseList(json, QuizTestModel.class);
                        if (!list.isEmpty()) {
                            guizView.setupView(list);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    guizView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    guizView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please Connect To The Internet.", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Role-play answers are not staged in the local store; the caller's map goes straight to the
     * interactor, and the reply is judged by the same COMPLETE check as sendChoiceData.
     */
    @Override
    public void sendRolePlay(String staff_id, HashMap<String, String> answer_choice, String skill_choice_id, String type_level) {
        if (Utils.isConnectInternet(context)) {
            guizView.showDialogLoading();
            guizInteractor.sendRolePlay(staff_id, answer_choice, skill_choice_id, type_level, new QuizListener.OnServiceListener() {
                @Override
                public void callSuccess(String json) {
                    Log.d("DEV", json);
                    try {
                        QuizTestModel quizTestModel = LoganSquare.parse(json, QuizTestModel.class);
                        if (quizTestModel.getSuccess().equals("COMPLETE")) {
                            guizView.showSuccessful();
                        } else {
                            guizView.showFail(quizTestModel.getSuccess());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        guizView.showFail("Fail !!");
                    }
                    guizView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    guizView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please Connect To The Internet.", Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void getStatusTest(String staff_id, String skill_choice_id) {
        if (Utils.isConnectInternet(context)) {
            guizView.showDialogLoading();
            guizInteractor.getStatusTest(staff_id, skill_choice_id, new QuizListener.OnServiceListener() {
                @Override
                public void callSuccess(String json) {
                    Log.d("DEV", json);
                    try {
                        QuizTestModel quizTestModel = LoganSquare.parse(json, QuizTestModel.class);
                        // On COMPLETE the view receives the separate status strings for the test
                        // and the role play; any other result is shown here as a toast rather than
                        // through the view.
                        if (quizTestModel.getSuccess().equals("COMPLETE")) {
                            guizView.statusPcTest(quizTestModel.getStatus_test(), quizTestModel.getStatus_role_play());
                        } else {
                            Toast.makeText(context, "Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Fail !!", Toast.LENGTH_SHORT).show();
                    }
                    guizView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    guizView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please Connect To The Internet.", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void saveSelectChoice(String id, String quizId, String choiceId) {
        // Only writes to the local store; nothing is sent until sendChoiceData reads every stored
        // pick back.
        dbManager.createChoiceOrUpdateAnswer(id, quizId, choiceId);
    }

}
