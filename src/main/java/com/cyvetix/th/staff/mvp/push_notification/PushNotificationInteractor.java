/*
 * Posts an empty form to the push-notification URL from URLService and relays the outcome to an
 * OnServiceListener. On success it passes on the raw response body; otherwise it sends a bare
 * failure signal. Parsing is left to the presenter.
 */
package com.cyvetix.th.staff.mvp.push_notification;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;

public class PushNotificationInteractor implements PushNotificationMvp.PushNotificationInteractor {
    private Context context;
    private ApiService apiService;

    public PushNotificationInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getPushNotification(final PushNotificationListener.OnServiceListener listener) {
        String url = URLService.getURL_PUSH_NOTIFICATION();
        RequestParams params = new RequestParams();

        // The HTTP status code from onFailure is dropped, so callers cannot tell one failure cause
        // from another.
        this.apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String body) {
                listener.callSuccess(body);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }
}
