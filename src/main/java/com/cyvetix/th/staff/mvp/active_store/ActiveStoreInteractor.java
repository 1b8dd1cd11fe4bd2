/*
 * Fetches a store's details and uploads its activation update, including photo files, through
 * ApiService. Both methods post form data and forward the raw body or a bare failure to the
 * caller's listener. The update call stamps the request with the current staff id and attaches
 * each photo path as a file part; if any file cannot be opened it reports failure and sends
 * nothing.
 */
package com.cyvetix.th.staff.mvp.active_store;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;

public class ActiveStoreInteractor implements ActiveStoreMvp.ActiveStoreInteractor {
    private Context context;
    private ApiService apiService;

    public ActiveStoreInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getStoreDetail(String storeId, final ActiveStoreListener.OnServiceListener listener) {
        String URL = URLService.getURL_STORE_DETAIL();

        RequestParams params = new RequestParams();
        params.put("store_id", storeId);

        apiService.post(URL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String responsed) {
                listener.callSuccess(responsed);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void sendStoreDetail(String active_status, String active_remark, HashMap<String, String> params, ArrayList<String> photos, final ActiveStoreListener.OnServiceListener listener) {
        String URL = URLService.getURL_UPDATE_STORE_DETAIL();

        // A new UserHelper is built on each call to read the staff id, which is sent as active_by.
        String staff_id = new UserHelper(context).getStaffId();

        RequestParams requestParams = new RequestParams();
        requestParams.put("active_status", active_status);
        requestParams.put("active_remark", active_remark);
        requestParams.put("active_by", staff_id);
        // The whole map goes under the single key "params", leaving its encoding to RequestParams.
        requestParams.put("params", params);

        // Example: paths ["a.jpg", "b.jpg"] become store_photos[0] and store_photos[1]; an empty
        // list adds no photo parts and the update is still posted.
        for (int i = 0; i < photos.size(); i++) {
            try {
                requestParams.put("store_photos["+i+"]", new File(photos.get(i)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // A file that cannot be opened ends the call here with callFailure, so parts
                // already added are dropped and no partial upload is sent.
                listener.callFailure();
                return;
            }
        }

        apiService.post(URL, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String responsed) {
                listener.callSuccess(responsed);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });

    }
}
