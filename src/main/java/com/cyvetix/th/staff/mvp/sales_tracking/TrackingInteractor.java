/*
 * Posts the entered tracking value as the single form field tracking to the sales tracking URL
 * from URLService and relays the result to the caller's TrackingListener. One ApiService is built
 * with the interactor and reused for every request.
 */
package com.cyvetix.th.staff.mvp.sales_tracking;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;

public class TrackingInteractor implements TrackingMvp.TrackingInteractor{

    private Context context;
    private ApiService apiService;

    public TrackingInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void tracking(String input, final TrackingListener listener) {
        String URL = URLService.getURL_SALE_TRACKING();
        RequestParams params = new RequestParams();
        params.put("tracking",input);
        apiService.post(URL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                // The HTTP status code is dropped, so listeners learn only that the call failed.
                listener.callFailure();
            }
        });
    }

}
