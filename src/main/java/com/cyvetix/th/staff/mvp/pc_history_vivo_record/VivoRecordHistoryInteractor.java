/*
 * Sends one POST request for the current staff member's vivo record history and passes the raw
 * response text back through a callback. Unlike the date-based history call, only the staff id is
 * sent, read from UserHelper when the request is built. Parsing is left to the caller.
 */
package com.cyvetix.th.staff.mvp.pc_history_vivo_record;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class VivoRecordHistoryInteractor implements VivoRecordHistoryMvp.VivoRecordHistoryInteractor {
    private Context context;
    private ApiService apiService;

    public VivoRecordHistoryInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getHistory(final VivoRecordHistoryListener.OnServiceHistoryListener listener) {
        String url = URLService.getURL_HISTORY_VIVO_RECORD();
        RequestParams requestParams = new RequestParams();
        // A fresh UserHelper is built per call, so the staff id is read at request time.
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is dropped, so callers only learn that the request failed.
                listener.callFailure();
            }
        });
    }
}
