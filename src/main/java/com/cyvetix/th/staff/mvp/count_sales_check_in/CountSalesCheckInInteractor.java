/*
 * Sends the check-in count requests and passes the server's raw reply back to the caller's
 * listener. Each request is a POST that carries the current staff id and the caller's date.
 * getCount reads the group id from the stored user data. getRmCountWaiting takes the group id from
 * its caller. On failure the HTTP status code is dropped, so the listener only learns that the
 * request failed.
 */
package com.cyvetix.th.staff.mvp.count_sales_check_in;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class CountSalesCheckInInteractor implements CountSalesCheckInMvp.CountSalesCheckInInteractor {
    /**
     * Kept so that a new UserHelper can be built for each stored value this class reads.
     */
    private Context context;
    private ApiService apiService;

    public CountSalesCheckInInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getCount(String dateTime, final CountSalesCheckInListener.OnServiceListener listener) {
        String url = URLService.getURL_COUNT_ALL_USER_CHECK_IN();
        RequestParams requestParams = new RequestParams();
        // The staff id and the group id come from two separate UserHelper instances, both built
        // from the same context.
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        requestParams.put("date_check", dateTime);
        requestParams.put("group_id", new UserHelper(context).getGroup_id());
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is not passed on, because callFailure takes no arguments.
                listener.callFailure();
            }
        });
    }

    @Override
    public void getRmCountWaiting(String dateTime, String groupId, final CountSalesCheckInListener.OnServiceListener listener) {
        String url = URLService.getURL_ALL_HISTORY_WAITING();
        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        requestParams.put("date_check", dateTime);
        requestParams.put("group_id", groupId);

        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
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
