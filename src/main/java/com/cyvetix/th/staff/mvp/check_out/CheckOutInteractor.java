/*
 * Builds form-encoded POST requests for the checkout flow and passes each outcome to a
 * CheckOutListener. Every method takes its URL from URLService, fills a RequestParams and posts it
 * through the ApiService created in the constructor. onSuccess is mapped to CheckSuccess with the
 * raw body, and onFailure to CheckFailed, which drops the integer code. No parsing happens here;
 * the presenter interprets the reply.
 */
package com.cyvetix.th.staff.mvp.check_out;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;

public class CheckOutInteractor implements CheckOutMvp.CheckOutInteracter {

    private Context context;
    /**
     * One ApiService is created per interactor and shared by all four requests.
     */
    private ApiService apiService;

    public CheckOutInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getCheckOut(String storeId, String sn, final CheckOutListener listener) {

        String url = URLService.getURL_GET_ORDER_SALE();
        RequestParams params = new RequestParams();
        // "sn" and "store_id" are the form field names sent with the request, so renaming either
        // key changes the request itself.
        params.put("sn", sn);
        params.put("store_id", storeId);

        this.apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.CheckSuccess(result);
            }

            @Override
            public void onFailure(int i) {
                listener.CheckFailed();
            }
        });
    }

    @Override
    public void setCheckOut(String sn, String phone, String remark, String orderJson, final CheckOutListener listener) {

        String url = URLService.getURL_SENT_CHECK_OUT();
        RequestParams params = new RequestParams();
        params.put("sn", sn);
        params.put("phone", phone);
        params.put("remark", remark);
        // The order is sent as a single string field, "order_json", so the caller has to pass it
        // already serialized.
        params.put("order_json", orderJson);


        this.apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.CheckSuccess(result);
            }

            @Override
            public void onFailure(int i) {
                listener.CheckFailed();
            }
        });
    }

    @Override
    public void getStoreDetail(String storeId, final CheckOutListener listener) {

        String url = URLService.getURL_GET_STORE_DETAIL();
        RequestParams params = new RequestParams();
        params.put("store_id", storeId);

        this.apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.CheckSuccess(result);
            }

            @Override
            public void onFailure(int i) {
                listener.CheckFailed();
            }
        });
    }

    @Override
    public void deleteOrder(String id, final CheckOutListener listener) {

        String url = URLService.getURL_DELETE_ORDER_ITEM();
        RequestParams params = new RequestParams();
        // Only the id is sent; the list position stays with the presenter.
        params.put("id", id);

        this.apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.CheckSuccess(result);
            }

            @Override
            public void onFailure(int i) {
                listener.CheckFailed();
            }
        });
    }

}
