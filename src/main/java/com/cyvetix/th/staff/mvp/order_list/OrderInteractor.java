/*
 * Sends the order screens' requests to the server. Each of its four methods builds RequestParams
 * and posts them via the shared ApiService to an endpoint from URLService. It then forwards the
 * raw body, or a bare failure, to the caller's OrderListener. getOrderAfter is the only method
 * that uploads files; each of the others sends a single text field.
 */
package com.cyvetix.th.staff.mvp.order_list;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class OrderInteractor implements OrderMvp.OrderInteracter {
    private Context context;
    private ApiService apiService;

    public OrderInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getOrder(String staffID, final OrderListener listener) {
        String URL = URLService.getURL_GET_ORDER();
        RequestParams params = new RequestParams();
        // The staff id goes out under the form key username, not staff_id.
        params.put("username", staffID);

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

    @Override
    public void getOrderView(String sn, final OrderListener listener) {

        final String URL = URLService.getURL_GET_ORDER_VIEW();
        RequestParams params = new RequestParams();
        params.put("sn", sn);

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

    @Override
    public void getOrderAfter(String store_id, ArrayList<String> dataImage, String created_by, String orderSn, String id, String order_status, final OrderListener listener) {

        final String URL = URLService.getURL_SENT_ORDER_VIEW_AFTER();
        RequestParams params = new RequestParams();

        params.put("store_id", store_id);
        try {
            // count, not i, numbers the fields, so skipped paths leave no gaps: for the paths [a,
            // missing, c] the request carries pic_0 = a and pic_1 = c.
            int count = 0;
            for (int i = 0; i < dataImage.size(); i++) {

                File file = new File(dataImage.get(i));
                // Missing paths and directories are skipped without notice; the server only
                // receives the files that pass this check.
                if (file.exists() && !file.isDirectory()) {
                    params.put("pic_" + count, file);
                    count++;
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // These fields are added after the images and do not depend on how many files were
        // attached.
        params.put("created_by", created_by);
        params.put("sn", orderSn);
        params.put("mat_id", id);
        params.put("status", order_status);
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

    @Override
    public void getDeleteImgAfter(String id, final OrderListener listener) {

        final String URL = URLService.getURL_DELETE_IMG_AFTER();
        RequestParams params = new RequestParams();

        params.put("id", id);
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
