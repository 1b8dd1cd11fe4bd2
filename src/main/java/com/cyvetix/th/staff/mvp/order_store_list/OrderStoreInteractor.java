/*
 * Sends the two network requests of the store order list screen: fetching a store's orders and
 * deleting one order by its sn. Each method puts one field into RequestParams, posts it to a URL
 * read from URLService, and relays the ApiService callback to the caller's OrderStoreListener. The
 * presenter then decides how to parse the body.
 */
package com.cyvetix.th.staff.mvp.order_store_list;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;

public class OrderStoreInteractor implements OrderStoreMvp.OrderStoreInteracter {

    /**
     * Created once in the constructor and reused by both request methods.
     */
    private ApiService apiService;
    private Context context;

    public OrderStoreInteractor(Context context) {
        this.context=context;
        apiService = new ApiService();
    }

    /**
     * Posts store_id and hands the raw response body to callSuccess. Any failure reaches
     * callFailure without its status code.
     */
    @Override
    public void getOrder(String storeId, OrderStoreListener listener) {
        String url_GET_ORDER_STORE = URLService.getURL_GET_ORDER_STORE();
        RequestParams params = new RequestParams();
        params.put("store_id", storeId);

        apiService.post(url_GET_ORDER_STORE, params, new ApiService.ApiServiceListener() {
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

    /**
     * Works the same way as getOrder but posts the order's sn to the delete URL. The body is
     * passed on unparsed, and the status code of a failure is dropped.
     */
    @Override
    public void getDeleteOrder(String sn, OrderStoreListener listener) {
        String url_DELETE_ORDER = URLService.getURL_DELETE_ORDER();
        RequestParams params = new RequestParams();
        params.put("sn", sn);
        apiService.post(url_DELETE_ORDER, params, new ApiService.ApiServiceListener() {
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
