/*
 * Posts the current staff id to the sales-history URL from URLService. It then relays the raw
 * response body, or a bare failure, to the history listener.
 */
package com.cyvetix.th.staff.mvp.sales_history;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class HistoryInteractor implements HistoryMvp.HistoryInteractor {

    private Context context;
    private ApiService apiService;

    public HistoryInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void callServiceHistory(final HistoryListener.OnServiceHistoryListener listener) {
        // The URL is fetched from URLService on each call.
        String nativeURL = URLService.getURL_SALE_HISTORY();
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post(nativeURL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String clientData) {
               listener.callSuccess(clientData);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is dropped here; the presenter cannot tell one HTTP failure from
                // another.
                listener.callFailure();
            }
        });
    }
}
