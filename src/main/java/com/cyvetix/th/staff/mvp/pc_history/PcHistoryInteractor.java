/*
 * Sends one POST request for a staff member's history on a given date and hands the raw response
 * text back through a callback. The staff id is read from UserHelper when the request is built,
 * and the date comes from the caller. The outcome goes to
 * PcHistoryListener.OnServiceHistoryListener without being parsed here.
 */
package com.cyvetix.th.staff.mvp.pc_history;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class PcHistoryInteractor implements PcHistoryMvp.PcHistoryInteractor {
    private Context context;
    private ApiService apiService;

    public PcHistoryInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void callServiceHistory(String date, final PcHistoryListener.OnServiceHistoryListener listener) {
        String url = URLService.getURL_HISTORY();
        RequestParams requestParams = new RequestParams();
        // A new UserHelper is built on every call, so the staff id sent is whatever it returns at
        // request time.
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        requestParams.put("date", date);
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // A failed request reports only callFailure. The HTTP status code from ApiService
                // is not passed on, so callers cannot tell one failure from another.
                listener.callFailure();
            }
        });
    }
}
