/*
 * Fetches four kinds of attendance history for the signed-in staff member by posting the same
 * three form fields, staff_id, date_check and group_id, to an endpoint from URLService. The four
 * methods differ only in which URL they use. Each reads the staff id through a fresh UserHelper at
 * call time, so a change of user is picked up on the next request. Raw responses are passed to the
 * listener unparsed, and failures reach it without their response code.
 */
package com.cyvetix.th.staff.mvp.check_in_history;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class CheckInHistoryInteractor implements CheckInHistoryMvp.CheckInHistoryInteractor{
    private Context context;
    private ApiService apiService;
    public CheckInHistoryInteractor(Context context){
        this.context=context;
        apiService=new ApiService();
    }
    @Override
    public void getCheckInHistoryByPosition(String date, String position, final CheckInHistoryListener.OnServiceListener listener) {
        String uri = URLService.getURL_VIEW_CHECK_IN();
        // A new UserHelper per call reads the stored staff id now rather than at construction.
        UserHelper userHelper = new UserHelper(context);
        RequestParams params = new RequestParams();
        params.put("staff_id",userHelper.getStaffId());
        // The date string is sent unchanged, so its format is whatever the caller supplies.
        params.put("date_check",date);
        // The position argument is sent as group_id.
        params.put("group_id",position);

        apiService.post(uri, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String responseString) {
                listener.callSuccess(responseString);
            }

            @Override
            public void onFailure(int i) {
                // The response code is dropped, so every failure looks the same to the listener.
                listener.callFailure();
            }
        });
    }

    @Override
    public void getLeaveHistoryByPosition(String date, String position, final CheckInHistoryListener.OnServiceListener listener) {
        // Same request shape as check-ins, sent to the leave history endpoint.
        String uri = URLService.getURL_VIEW_LEAVE();
        UserHelper userHelper = new UserHelper(context);
        RequestParams params = new RequestParams();
        params.put("staff_id",userHelper.getStaffId());
        params.put("date_check",date);
        params.put("group_id",position);

        apiService.post(uri, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String responseString) {
                listener.callSuccess(responseString);
            }

            @Override
            public void onFailure(int i) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getAllHistory(String date, String position, final CheckInHistoryListener.OnServiceListener listener) {
        // Same request shape, sent to the endpoint for all history.
        String uri = URLService.getURL_ALL_HISTORY();
        UserHelper userHelper = new UserHelper(context);
        RequestParams params = new RequestParams();
        params.put("staff_id",userHelper.getStaffId());
        params.put("date_check",date);
        params.put("group_id",position);

        apiService.post(uri, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String responseString) {
                listener.callSuccess(responseString);
            }

            @Override
            public void onFailure(int i) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getCheckInWaiting(String date, String position, final CheckInHistoryListener.OnServiceListener listener) {
        // Same request shape, sent to the endpoint for waiting entries.
        String uri = URLService.getURL_ALL_HISTORY_WAITING();
        UserHelper userHelper = new UserHelper(context);
        RequestParams params = new RequestParams();
        params.put("staff_id",userHelper.getStaffId());
        params.put("date_check",date);
        params.put("group_id",position);

        apiService.post(uri, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String responseString) {
                listener.callSuccess(responseString);
            }

            @Override
            public void onFailure(int i) {
                listener.callFailure();
            }
        });
    }

}
