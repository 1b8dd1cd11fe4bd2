/*
 * Posts a course id to the follow-result endpoint through ApiService and relays the outcome to a
 * FollowResultListener.OnServiceListener: the raw response body on success, or a bare failure
 * signal otherwise. The presenter supplies that listener and does all parsing, so this class only
 * builds the request.
 */
package com.cyvetix.th.staff.mvp.follow_result;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.service.ApiService;

public class FollowResultInteractor implements FollowResultMvp.FollowResultInteractor {
    private Context context;
    private ApiService apiService;

    public FollowResultInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getFollowResult(String course_id, final FollowResultListener.OnServiceListener listener) {
        String getFollowResultUrl = "http://api.staffportal.example/api/list-pc-follow-result";

        RequestParams params = new RequestParams();
        // The endpoint expects the course under the key "id", not "course_id".
        params.put("id", course_id);

        apiService.post(getFollowResultUrl, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String responseBody) {
                listener.callSuccess(responseBody);
            }

            @Override
            public void onFailure(int error) {
                // The numeric error code from ApiService is dropped, so callers only learn that
                // the request failed.
                listener.callFailure();
            }
        });
    }
}
