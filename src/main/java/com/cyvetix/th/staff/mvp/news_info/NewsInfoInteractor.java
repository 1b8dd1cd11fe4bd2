/*
 * Sends news requests to the server for the news screen's presenter. Each method builds form
 * parameters and posts them through its own ApiService to the URL from
 * URLService.getURL_NEWS_INFO(). It then hands the outcome to the caller's OnServiceListener: the
 * raw response body on success, or a bare failure call.
 */
package com.cyvetix.th.staff.mvp.news_info;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;

public class NewsInfoInteractor implements NewsInfoMvp.NewsInfoInteractor {

    private Context context;
    private ApiService apiService;

    public NewsInfoInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getNewsInfo(final NewsInfoListener.OnServiceListener listener) {

        String URL = URLService.getURL_NEWS_INFO();
        RequestParams params = new RequestParams();
        apiService.post(URL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The HTTP status code is not passed on, so callers cannot tell one failure from
                // another.
                listener.callFailure();
            }
        });
    }

    @Override
    public void getNewsInfoSort(String type, final NewsInfoListener.OnServiceListener listener) {

        final String URL = URLService.getURL_NEWS_INFO();
        RequestParams params = new RequestParams();
        // Same URL as getNewsInfo; only this added type field tells the two requests apart.
        params.put("type", type);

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
