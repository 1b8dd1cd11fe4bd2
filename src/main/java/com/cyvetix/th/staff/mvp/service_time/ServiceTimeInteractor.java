/*
 * Posts a month and the staff id that UserHelper reads from the context to the service-time
 * attendance URL, then relays the outcome to a callback. Each ApiService outcome is forwarded
 * one-for-one: a body string goes to callSuccess, and any failure goes to callFailure with its
 * code dropped.
 */
package com.cyvetix.th.staff.mvp.service_time;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class ServiceTimeInteractor implements ServiceTimeMvp.ServiceTimeInteractor {
    private ApiService apiService;
    private Context context;

    public ServiceTimeInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getServiceTime(String month, final ServiceTimeListener.OnServiceListener listener) {
        String url = URLService.getURL_SERVICE_TIME_ATTENDANCE();
        RequestParams params = new RequestParams();
        // The staff id is read at call time, not in the constructor, so each request uses whatever
        // UserHelper returns at that moment.
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("month", month);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String data) {
                listener.callSuccess(data);
            }

            @Override
            public void onFailure(int code) {
                listener.callFailure();
            }
        });
    }
}
