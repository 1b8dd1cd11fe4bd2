/*
 * Contracts for the question-report screen. The presenter gets topics, report rows and areas
 * through the interactor, whose callbacks carry raw response bodies. It feeds the parsed lists
 * into the view's setup methods while toggling the loading dialog.
 */
package com.cyvetix.th.staff.mvp.question_report;

import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.QuestionTopicModel;
import com.cyvetix.th.staff.models.ReportQuestionModel;

import java.util.List;

public interface QuestionReportMvp {
    interface QuestionReportView {
        void showDialogLoading();
        void hideDialogLoading();
        /**
         * setupTopicSpinner receives the topic list parsed straight from a JSON array, with no
         * success flag checked.
         */
        void setupTopicSpinner(List<QuestionTopicModel> model);
        void setupReportQuestion(List<ReportQuestionModel.DataItem> model);
        void listArea(List<MultiAreaModel.ListArea> model);
        void showMsg(String msg);
        void showFail();
        void showSuccessful();
    }
    interface QuestionReportPresenter {
        void getTopicSpinner();
        void getQuestionResult(String groupId,String areaId, int topicId, String date);
        /**
         * The first argument is named area_type here but groupId in the implementations; it is
         * sent as the group_id field.
         */
        void getQuestionResultByArea(String area_type, int topic_id, int area_id, String date);
        void getListArea();
    }
    interface QuestionReportInteractor {
        void getTopicSpinner(QuestionReportListener.OnServiceListener serviceListener);
        void getQuestionResult(String groupId,String areaId, int topicId, String date, QuestionReportListener.OnServiceListener serviceListener);
        void getQuestionResultByArea(String area_type, int topic_id, int area_id, String date, QuestionReportListener.OnServiceListener serviceListener);
        void getListArea(QuestionReportListener.OnServiceListener serviceListener);
    }
}
