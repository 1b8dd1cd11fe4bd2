/*
 * Sends the question-report requests: the topic list, question results overall or by area, and the
 * area list. Each method builds a RequestParams form carrying the staff id from UserHelper, posts
 * it with the shared ApiService, and forwards the raw body or a bare failure to the given listener
 * without parsing it. The report calls also send the user's group id, and getQuestionResult picks
 * its endpoint from that group.
 */
package com.cyvetix.th.staff.mvp.question_report;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class QuestionReportInteractor implements QuestionReportMvp.QuestionReportInteractor {
    private Context context;
    /**
     * One ApiService per interactor, reused by every request it sends.
     */
    private ApiService apiService;

    public QuestionReportInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getTopicSpinner(final QuestionReportListener.OnServiceListener listener) {
        RequestParams params = new RequestParams();
        // The topic request carries only the staff id.
        params.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post("https://api.staff-portal.example/api/api-question-topic", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String body) {
                listener.callSuccess(body);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getQuestionResult(String groupId, String areaId, int topicId, String date, final QuestionReportListener.OnServiceListener listener) {
        // The group id read here only chooses the endpoint; it is read again below for the
        // user_group field.
        UserHelper userHelper = new UserHelper(context);
        String url;
        // User group "9" has its own sales report endpoint
        if (userHelper.getGroup_id().equals("9"))
            url = "https://api.staff-portal.example/api/api-report-question-test-sales";
        else url = "https://api.staff-portal.example/api/api-report-question-test";
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("user_group", new UserHelper(context).getGroup_id());
        // group_id is the group the caller chose, separate from user_group, which is the signed-in
        // user's own group from UserHelper.
        params.put("group_id", groupId);
        params.put("area_id",areaId);
        // topicId is an int and goes into the form as its decimal text, so 12 is sent as "12".
        params.put("topic_id", topicId);
        params.put("date", date);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String body) {
                listener.callSuccess(body);
            }

            // As in every method here, the status code is dropped and the listener only learns
            // that the call failed.
            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getQuestionResultByArea(String groupId, int topicId, int areaId, String date, final QuestionReportListener.OnServiceListener listener) {
        // Unlike getQuestionResult, this endpoint does not depend on the user's group.
        String url = "https://api.staff-portal.example/api/api-report-question-by-area";
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("user_group", new UserHelper(context).getGroup_id());
        params.put("group_id", groupId);
        params.put("topic_id", topicId);
        // Here areaId is an int, whereas getQuestionResult takes it as a String; both end up as
        // form text.
        params.put("area_id", areaId);
        params.put("date", date);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String body) {
                listener.callSuccess(body);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }


    @Override
    public void getListArea(final QuestionReportListener.OnServiceListener listener) {
        // The area list URL comes from URLService rather than a literal, and only the staff id is
        // sent.
        String url = URLService.getURL_BOARD_ALL_AREA_LIST();
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String body) {
                listener.callSuccess(body);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }
}
