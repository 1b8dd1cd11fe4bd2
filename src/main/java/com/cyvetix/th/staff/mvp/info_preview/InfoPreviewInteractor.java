/*
 * Requests product information and news information from two endpoints whose URLs come from
 * URLService, each with the same fixed parameter display=P. Both methods pass the raw response
 * body or a plain failure to the listener and leave decoding to InfoPreviewPresenter.
 */
package com.cyvetix.th.staff.mvp.info_preview;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;

public class InfoPreviewInteractor implements InfoPreviewMvp.InfoPreviewInteractor {
    private Context context;
    private ApiService apiService;

    public InfoPreviewInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getProductInfo(final InfoPreviewListener.OnServiceListener listener) {
        // The URL is looked up per call through URLService rather than stored, so it follows
        // whatever that getter returns at request time.
        String getProductInfoUrl = URLService.getURL_PRODUCT_INFO();

        RequestParams params = new RequestParams();
        params.put("display", "P");

        apiService.post(getProductInfoUrl, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String responseBody) {
                listener.callSuccess(responseBody);
            }

            @Override
            public void onFailure(int error) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getNewsInfo(final InfoPreviewListener.OnServiceListener listener) {
        String getNewsInfoUrl = URLService.getURL_NEWS_INFO();

        RequestParams params = new RequestParams();
        // Uses the same display value as the product request, so the two calls differ only in
        // endpoint.
        params.put("display", "P");

        apiService.post(getNewsInfoUrl, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String responseBody) {
                listener.callSuccess(responseBody);
            }

            @Override
            public void onFailure(int error) {
                listener.callFailure();
            }
        });
    }
}
