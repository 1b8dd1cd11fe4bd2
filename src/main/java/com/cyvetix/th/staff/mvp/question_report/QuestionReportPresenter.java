/*
 * Drives the question-report screen. Each public method first checks connectivity and, if there is
 * none, only shows a toast. Otherwise it shows the loading dialog and calls the matching
 * interactor method; on success it closes the dialog, parses the body with LoganSquare and hands
 * the parsed list to the view. Report and area responses are accepted only when their success
 * field reads COMPLETE, while the topic list is parsed as a bare JSON array with no such check. A
 * transport failure in any method only closes the dialog.
 */
package com.cyvetix.th.staff.mvp.question_report;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.QuestionTopicModel;
import com.cyvetix.th.staff.models.ReportQuestionModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class QuestionReportPresenter implements QuestionReportMvp.QuestionReportPresenter {
    private Context context;
    private QuestionReportMvp.QuestionReportView questionReportView;
    private QuestionReportMvp.QuestionReportInteractor questionReportInteractor;

    public QuestionReportPresenter(Context context, QuestionReportMvp.QuestionReportView questionReportView) {
        this.context = context;
        this.questionReportView = questionReportView;
        // The interactor is created here from the same context rather than passed in.
        this.questionReportInteractor = new QuestionReportInteractor(context);
    }

    @Override
    public void getTopicSpinner() {
        if (Utils.isConnectInternet(context)) {
            questionReportView.showDialogLoading();
            questionReportInteractor.getTopicSpinner(new QuestionReportListener.OnServiceListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    // The dialog is closed before parsing, so it is gone whichever way the parse
                    // goes.
                    questionReportView.hideDialogLoading();
                    List<QuestionTopicModel> model;
                    try {
                        // parseList expects the body to be a JSON array of topic objects, so an
                        // array of two objects yields two QuestionTopicModel entries.
                        model = LoganSquare.parseList(result, QuestionTopicModel.class);
                        questionReportView.setupTopicSpinner(model);
                    } catch (IOException e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {
                    questionReportView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getQuestionResult(String groupId, String areaId, int topicId, String date) {
        if (Utils.isConnectInternet(context)) {
            questionReportView.showDialogLoading();
            // All four arguments are forwarded untouched; the interactor adds the staff id and
            // user group and picks the URL from the user's group.
            questionReportInteractor.getQuestionResult(groupId,areaId, topicId, date, new QuestionReportListener.OnServiceListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    questionReportView.hideDialogLoading();
                    try{
                        ReportQuestionModel model = LoganSquare.parse(result, ReportQuestionModel.class);
                        // Only COMPLETE fills the report. Any other value, or a body LoganSquare
                        // cannot parse, shows the same error toast instead of calling showFail.
                        if (model.getSuccess().equals("COMPLETE")){
                            questionReportView.setupReportQuestion(model.getData());
                        }else {
                            Toast.makeText(context, "Request data error !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e){
                        e.printStackTrace();
                        Toast.makeText(context, "Request data error !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void callFailure() {
                    questionReportView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getQuestionResultByArea(String groupId, int topicId, int areaId, String date) {
        if (Utils.isConnectInternet(context)) {
            questionReportView.showDialogLoading();
            questionReportInteractor.getQuestionResultByArea(groupId, topicId, areaId, date, new QuestionReportListener.OnServiceListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    questionReportView.hideDialogLoading();
                    try{
                        // The by-area response is parsed into the same ReportQuestionModel as the
                        // overall report, so both share its success and data fields.
                        ReportQuestionModel model = LoganSquare.parse(result, ReportQuestionModel.class);
                        if (model.getSuccess().equals("COMPLETE")){
                            // An empty data list under COMPLETE is reported through showFail, so
                            // the view can tell "no rows" apart from a request error, which only
                            // shows a toast.
                            if (!model.getData().isEmpty()){
                                // With at least one row, success is signalled first and the rows
                                // are then handed to the view.
                                questionReportView.showSuccessful();
                                questionReportView.setupReportQuestion(model.getData());
                            }else{
                                questionReportView.showFail();
                            }
                        }else {
                            Toast.makeText(context, "Request data error !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e){
                        e.printStackTrace();
                        Toast.makeText(context, "Request data error !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void callFailure() {
                    questionReportView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getListArea() {
        if (Utils.isConnectInternet(context)) {
            questionReportView.showDialogLoading();
            questionReportInteractor.getListArea(new QuestionReportListener.OnServiceListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    // The dialog is closed before parsing; the later hideDialogLoading inside the
                    // try runs only when parsing succeeds.
                    questionReportView.hideDialogLoading();
                    MultiAreaModel model;
                    try {
                        model = LoganSquare.parse(result, MultiAreaModel.class);
                        // Unlike the report methods, a non-COMPLETE status or a parse error here
                        // calls showFail rather than showing a toast.
                        if (model.getSuccess().equals("COMPLETE")){
                            questionReportView.listArea(model.getList_area());
                        }else {
                            questionReportView.showFail();
                        }
                        questionReportView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        questionReportView.showFail();
                    }
                }

                @Override
                public void callFailure() {
                    questionReportView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
