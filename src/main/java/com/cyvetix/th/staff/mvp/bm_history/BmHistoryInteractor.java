/*
 * Posts the selected date and the current staff id to the history endpoint and passes the raw
 * reply, or a bare failure, to the given listener. The staff id comes from UserHelper using the
 * stored Context, and the HTTP status code from ApiService is dropped on failure.
 */
package com.cyvetix.th.staff.mvp.bm_history;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class BmHistoryInteractor implements BmHistoryMvp.BmHistoryInteractor {

    private Context context;
    private ApiService apiService;

    public BmHistoryInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getBmHistory(String date, final BmHistoryListener.OnServiceHistoryListener listener) {
        String url = URLService.getURL_BM_HISTORY();
        RequestParams params = new RequestParams();
        params.put("date", date);
        params.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

}
