/*
 * Sends the question screen's requests to the server with ApiService and returns each raw response
 * body, or the HTTP status code on failure, to the caller's QuestionsListener. Four calls cover
 * loading question headers, a head's first detail for a date, the questions themselves and
 * submitting answers. Each call builds its own RequestParams and posts to a fixed URLService
 * endpoint. Staff and group ids are read from a UserHelper built on the stored context at call
 * time rather than cached here.
 */
package com.cyvetix.th.staff.mvp.pc_questions;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.List;

public class QuestionsInteractor implements QuestionsMvp.QuestionsInteractor {

    private Context context;
    private ApiService apiService;

    public QuestionsInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getQuestionsHeader(final QuestionsListener questionsListener) {
        String url = URLService.getURL_QUESTIONS_HEADER();
        RequestParams params = new RequestParams();
        // The header list is the only request that sends both the staff id and the group id.
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("group_id", new UserHelper(context).getGroup_id());
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String json) {
                questionsListener.SendSuccess(json);
            }
            @Override
            public void onFailure(int statusCode) {
                questionsListener.SendFailed(statusCode);
            }
        });
    }

    @Override
    public void getFirstDetail(int head_id, String date,final QuestionsListener questionsListener) {
        String url = URLService.getURL_QUESTIONS_FIRST();
        RequestParams params = new RequestParams();
        // head_id and date are sent as given; the date string is neither checked nor reformatted
        // here.
        params.put("head_id", head_id);
        params.put("date", date);
        params.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String json) {
                questionsListener.SendSuccess(json);
            }
            @Override
            public void onFailure(int statusCode) {
                questionsListener.SendFailed(statusCode);
            }
        });
    }

    @Override
    public void getQuestions(int head_id,List<String> question_id,final QuestionsListener questionsListener) {
        String url = URLService.getURL_PC_QUESTIONS();
        RequestParams params = new RequestParams();
        // No staff id is attached here; the request is keyed only by the head and the list of
        // question ids.
        params.put("head_id", head_id);
        params.put("question_id", question_id);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String json) {
                questionsListener.SendSuccess(json);
            }
            @Override
            public void onFailure(int statusCode) {
                questionsListener.SendFailed(statusCode);
            }
        });
    }

    @Override
    public void sendAnswer(String pcm_id,String json,final QuestionsListener questionsListener) {
        String url = URLService.getURL_PC_SEND_ANSWER();
        RequestParams params = new RequestParams();
        Log.d("sdata_st", String.valueOf(new UserHelper(context).getStaffId()));
        Log.d("sdata_pcm", String.valueOf(pcm_id));
        Log.d("sdata_an", String.valueOf(json));
        params.put("pcm_id", pcm_id);
        // The answer field carries the JSON array text that the presenter built from the saved
        // choices.
        params.put("answer", json);
        params.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String json) {
                questionsListener.SendSuccess(json);
            }

            @Override
            public void onFailure(int statusCode) {
                questionsListener.SendFailed(statusCode);
            }
        });
    }

}
