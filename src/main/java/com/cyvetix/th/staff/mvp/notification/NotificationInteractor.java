/*
 * Fetches notifications for the staff id that UserHelper returns. getNotification posts that id as
 * staff_id to URLService.getURL_NOTIFICATION() via ApiService. It forwards the raw body, or a bare
 * failure, to the listener.
 */
package com.cyvetix.th.staff.mvp.notification;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class NotificationInteractor implements NotificationMvp.NotificationInteractor {
    private Context context;
    private ApiService apiService;
    public NotificationInteractor(Context context){
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getNotification(final NotificationListener.OnServiceListener listener) {

        String URL = URLService.getURL_NOTIFICATION();
        RequestParams params = new RequestParams();
        // Built on each call, so the staff id is read at request time rather than held in a field.
        UserHelper userHelper = new UserHelper(context);
        params.put("staff_id",userHelper.getStaffId());
        apiService.post(URL, params, new ApiService.ApiServiceListener() {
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
