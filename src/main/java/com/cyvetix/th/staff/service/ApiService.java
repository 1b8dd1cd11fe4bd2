/*
 * Wraps one asynchronous HTTP client that posts form parameters, decodes the response bytes to a
 * string and passes it to a listener. Each instance builds its own client, so each interactor that
 * creates an ApiService gets a separate client with the same timeout.
 */
package com.cyvetix.th.staff.service;

import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

public class ApiService {

    private AsyncHttpClient client;

    public ApiService() {
        client = new AsyncHttpClient();
        // 60 * 1000 = 60000 milliseconds, one minute.
        client.setTimeout(60 * 1000);
    }

    public void post(String serverUrl, RequestParams requestParams, final ApiServiceListener apiServiceListener) {
        client.post(serverUrl, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                Log.d("DEV", "onSuccess " + new String(bytes));
                // The bytes are decoded with the platform default charset.
                apiServiceListener.onSuccess(new String(bytes));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                Log.d("DEV", "OnFailure statusCode : " + statusCode);
                apiServiceListener.onFailure(statusCode);
            }
        });
    }

    public interface ApiServiceListener {
        void onSuccess(String response);

        void onFailure(int statusCode);
    }

}
