/*
 * Posts leave-report queries for the signed-in staff member and hands the raw response text back
 * through a listener. Both calls read the group and staff ids from UserHelper each time they are
 * used. They pick an endpoint by group id and post form parameters through ApiService. The result
 * arrives later, as callSuccess with the body or as callFailure with no detail.
 */
package com.cyvetix.th.staff.mvp.sales_view_pc_leave;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class ReportLeaveInteractor implements ReportLeaveMvp.ReportLeaveInteractor {
    private Context context;
    private ApiService apiService;


    public ReportLeaveInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    /**
     * Requests all leave records for date_check. When the stored group id is "27", the fixed
     * endpoint string is used, otherwise the one from URLService. For that group id, both methods
     * in this class post to the same fixed endpoint.
     */
    @Override
    public void callAllPcLeave(final String date_check, final ReportLeaveListener.OnServicePcmListener listener) {
        Log.i("DEV-callAllPcLeave", date_check);

        String URL_ALL_PC_LEAVE_2018 = "https://api.staff-app.example/mobile/api-all-pc-all-leave-for-am";
        String url = "";
        if (new UserHelper(context).getGroup_id().equals("27")) {
            url = URL_ALL_PC_LEAVE_2018;
        } else {
            url =  URLService.getURL_All_PC_LEAVE();
        }

        // group_id and staff_id are read again from a new UserHelper rather than reused from the
        // check above. date_check is passed through as given.
        RequestParams params = new RequestParams();
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("date_check", date_check);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is not passed on, so the listener cannot tell one kind of
                // failure from another.
                listener.callFailure();
            }
        });
    }

    /**
     * Sends the same request as callAllPcLeave plus action_id. For other groups the endpoint is
     * the action URL from URLService.
     */
    @Override
    public void callPcLeaveAction(String action_id, String date_check, final ReportLeaveListener.OnServicePcmListener listener) {
        Log.i("DEV-callPcLeaveAction", action_id + " - " + date_check);

        String URL_ALL_PC_LEAVE_2018 = "https://api.staff-app.example/mobile/api-all-pc-all-leave-for-am";
        String url = "";
        if (new UserHelper(context).getGroup_id().equals("27")) {
            url = URL_ALL_PC_LEAVE_2018;
        } else {
            url =  URLService.getURL_All_PC_LEAVE_ACTION();
        }

        RequestParams params = new RequestParams();
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("action_id", action_id);
        params.put("date_check", date_check);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }
}
