/*
 * Posts a standard-product-info request for one skill id, sent as the "skill_id" form field, and
 * passes the raw response body to the given listener. An HTTP failure reaches the listener as a
 * bare callFailure, and the status code is dropped. Each instance owns the ApiService created in
 * its constructor.
 */
package com.cyvetix.th.staff.mvp.standard_product_info;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;

public class StandardInfoInteractor implements StandardInfoMvp.StandardInfoInteractor {
    private Context context;
    private ApiService apiService;

    public StandardInfoInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();

    }

    @Override
    public void getStandardInfo(String skillId, StandardInfoListener.OnServiceListener listener) {
        String url = URLService.getURL_STANDARD_PRODUCT_INFO();

        RequestParams params = new RequestParams();
        params.put("skill_id", skillId);

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }
}
