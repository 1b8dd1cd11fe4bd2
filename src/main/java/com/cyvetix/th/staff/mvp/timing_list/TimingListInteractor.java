/*
 * Fetches one staff member's timing history for a given date by posting to the timing-list
 * endpoint and passing the raw reply or a failure to the caller's listener. The staff id is read
 * from stored preferences on each call, so it reflects whatever session UserHelper holds when the
 * request is sent.
 */
package com.cyvetix.th.staff.mvp.timing_list;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class TimingListInteractor implements TimingListMvp.TimingListInteractor {

    private Context context;
    private ApiService apiService;

    public TimingListInteractor(Context context){
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getTimingList(String date, final TimingListListener.OnServiceListener listener) {
        String serverUrl = URLService.getURL_TIMING_LIST_HISTORY();
        RequestParams requestParams = new RequestParams();
        // getStaffId returns null when no session has been created.
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        requestParams.put("date", date);
        apiService.post(serverUrl, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is dropped here; the listener only learns that the request
                // failed.
                listener.callFailure();
            }
        });
    }
}
