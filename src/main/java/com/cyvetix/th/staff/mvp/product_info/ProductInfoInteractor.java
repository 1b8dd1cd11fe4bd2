/*
 * Fetches product info at three levels (topics, the titles under a topic, the content under a
 * title) by posting form parameters to fixed endpoints through this instance's ApiService. Each
 * method builds its own RequestParams and sends one request. It turns the ApiService callbacks
 * into ProductInfoListener.OnServiceListener calls, so the caller sees only a raw body or a bare
 * failure.
 */
package com.cyvetix.th.staff.mvp.product_info;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.service.ApiService;

public class ProductInfoInteractor implements ProductInfoMvp.ProductInfoInteractor{

    private Context context;
    /**
     * Created once in the constructor and used by all three requests; each call passes its own
     * anonymous callback.
     */
    private ApiService apiService;

    public ProductInfoInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getProductInfoTopic(final ProductInfoListener.OnServiceListener listener) {
        String url = "https://api.staffservice.example/api/info/product-info-topic";
        // The topic list takes no filter, so the params object is sent empty.
        RequestParams params = new RequestParams();
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The HTTP status code is dropped here, so listeners cannot tell one failure from
                // another.
                listener.callFailure();
            }
        });

    }

    @Override
    public void getProductInfoTitle(String topicid, final ProductInfoListener.OnServiceListener listener) {
        String url = "https://api.staffservice.example/api/info/product-info-title";
        RequestParams params = new RequestParams();
        // The id is sent as given under topic_id; it is not checked for null or empty here.
        params.put("topic_id", topicid);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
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
    public void getProductInfoContent(String titleid, final ProductInfoListener.OnServiceListener listener) {
        String url = "https://api.staffservice.example/api/info/product-info-content";
        RequestParams params = new RequestParams();
        // Same pattern as the title request, keyed by title_id; the body goes to the listener
        // unparsed.
        params.put("title_id", titleid);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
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
