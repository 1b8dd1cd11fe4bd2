/*
 * Builds form-encoded POST requests for the quiz screens and hands each one to ApiService,
 * relaying the outcome to a QuizListener.OnServiceListener. All five methods follow the same path:
 * look up an endpoint from URLService, fill RequestParams, post, then forward the raw JSON string
 * on success or call callFailure on failure. No parsing happens here; the presenter decodes the
 * JSON. The stored context is used only so the two send methods can read the staff id kept by
 * UserHelper at the moment of the call.
 */
package com.cyvetix.th.staff.mvp.quiz;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.HashMap;

public class QuizInteractor implements QuizMvp.QuizInteractor {

    /**
     * Kept for the life of the interactor and read only by sendChoiceData and sendRolePlay, to
     * build a UserHelper for the pcm_id field.
     */
    private Context context;
    private ApiService apiService;

    public QuizInteractor(Context context) {
        this.context = context;
        // A single ApiService instance serves every request made through this interactor.
        apiService = new ApiService();
    }

    @Override
    public void getQuiz(String skill_choice_id, String type_test, final QuizListener.OnServiceListener listener) {
        String url = URLService.getURL_QUIZ_TEST();
        RequestParams params = new RequestParams();
        params.put("skill_choice_id", skill_choice_id);
        params.put("type_test", type_test);

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String json) {
                listener.callSuccess(json);
            }

            // The resource id that ApiService reports is dropped, so listeners learn that a
            // request failed but not why.
            @Override
            public void onFailure(int resId) {
                listener.callFailure();
            }
        });

    }

    @Override
    public void sendChoiceData(String staff_id, String skill_choice_id, String type_level, String answer_choice, final QuizListener.OnServiceListener listener) {
        String url = URLService.getURL_SEND_ANSWER();
        RequestParams params = new RequestParams();
        params.put("staff_id", staff_id);
        // answer_choice arrives as a JSON array string already built by the presenter, so the
        // server receives it as one text field.
        params.put("answer_choice", answer_choice);
        // pcm_id comes from UserHelper's stored staff id, read fresh on each call, and is sent
        // separately from the staff_id argument.
        params.put("pcm_id", new UserHelper(context).getStaffId());
        params.put("skill_choice_id", skill_choice_id);
        params.put("type_level", type_level);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String json) {
                listener.callSuccess(json);
            }

            @Override
            public void onFailure(int resId) {
                listener.callFailure();
            }
        });

    }

    @Override
    public void getRolePlay(String skill_choice_id, String type_test, final QuizListener.OnServiceListener listener) {
        String url = URLService.getURL_ROLEPLAY_TEST();
        RequestParams params = new RequestParams();
        params.put("skill_choice_id", skill_choice_id);
        params.put("type_test", type_test);

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String json) {
                listener.callSuccess(json);
            }

            @Override
            public void onFailure(int resId) {
                listener.callFailure();
            }
        });

    }

    @Override
    public void sendRolePlay(String staff_id, HashMap<String, String> answer_choice, String skill_choice_id, String type_level, final QuizListener.OnServiceListener listener) {
        String url = URLService.getURL_SEND_ROLEPLAY();
        RequestParams params = new RequestParams();
        params.put("staff_id", staff_id);
        // Unlike sendChoiceData, the answers arrive as a HashMap and RequestParams encodes the map
        // entries itself rather than receiving one prebuilt JSON string.
        params.put("answer_choice", answer_choice);
        params.put("skill_choice_id", skill_choice_id);
        params.put("type_level", type_level);
        params.put("pcm_id", new UserHelper(context).getStaffId());

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String json) {
                listener.callSuccess(json);
            }

            @Override
            public void onFailure(int resId) {
                listener.callFailure();
            }
        });

    }

    @Override
    public void getStatusTest(String staff_id, String skill_choice_id, final QuizListener.OnServiceListener listener) {
        String url = URLService.getURL_PC_STATUS_TEST();
        RequestParams params = new RequestParams();
        params.put("staff_id", staff_id);
        params.put("skill_choice_id", skill_choice_id);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String json) {
                listener.callSuccess(json);
            }

            @Override
            public void onFailure(int resId) {

                listener.callFailure();
            }
        });

    }
}
