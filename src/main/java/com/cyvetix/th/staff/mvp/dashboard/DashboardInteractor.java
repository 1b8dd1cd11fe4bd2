/*
 * Posts a staff id to the dashboard endpoint and passes the raw reply, or a bare failure, to the
 * listener. The first overload sends the staff id stored for the current user. The second sends an
 * id given by the caller. Both use the same URL and the same callback handling.
 */
package com.cyvetix.th.staff.mvp.dashboard;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class DashboardInteractor implements DashboardMvp.DashboardInteractor {
    private Context context;
    private ApiService apiService;

    public DashboardInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void callServiceDashboard(final DashboardListener.OnServiceListener listener) {
        // The dashboard URL is written directly here and again in the overload below, so both
        // copies must change together.
        String url = "https://api.sales-portal.example/mobile/api-pc-new-dashboard";
        RequestParams requestParams = new RequestParams();
        // The staff id is read from the user data stored on this device.
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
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

    @Override
    public void callServiceDashboard(int staffId, final DashboardListener.OnServiceListener listener) {
        String url = "https://api.sales-portal.example/mobile/api-pc-new-dashboard";
        RequestParams requestParams = new RequestParams();
        // The id is sent as an int rather than as the stored value.
        requestParams.put("staff_id", staffId);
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
