/*
 * Fetches data for the main list screen for a given date. Both methods send the same three fields
 * to different URLs: the staff id and group id read from UserHelper, plus the caller's date
 * string. One URL returns the list and the other returns check-in counts. Each method passes the
 * raw reply or a failure to the listener without interpreting it.
 */
package com.cyvetix.th.staff.mvp.pcm_main;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class PcmMainInteractor implements PcmMainMvp.PcmMainInteractor {
    private Context context;
    private ApiService apiService;

    public PcmMainInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void callServicePcmMain(String dateCheck, final PcmMainListener.OnServicePcmMainListener listener) {

        Log.i("DEV-callServicePcmMain","date_check="+dateCheck);

        String url = URLService.getURL_PCM_LIST_TODATE();
        RequestParams params = new RequestParams();
        // A new UserHelper is built for each field. Both values come from what it stores for this
        // context, so the logged-in user decides which staff and group records the server returns.
        params.put("staff_id",new UserHelper(context).getStaffId());
        params.put("date_check",dateCheck);
        params.put("group_id",new UserHelper(context).getGroup_id());

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int errorcode) {
                // The error code from ApiService is not passed on.
                listener.callFailure();
            }
        });
    }

    @Override
    public void getCount(String dateCheck, final PcmMainListener.OnServicePcmMainListener listener) {
        // Same parameters as callServicePcmMain, sent to the count endpoint; the presenter parses
        // this reply as CountCheckInModel rather than PcmMainModel.
        String url = URLService.getURL_COUNT_PC_CHECK_IN();
        RequestParams params = new RequestParams();
        params.put("staff_id",new UserHelper(context).getStaffId());
        params.put("date_check",dateCheck);
        params.put("group_id",new UserHelper(context).getGroup_id());

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int errorcode) {
                listener.callFailure();
            }
        });
    }
}
