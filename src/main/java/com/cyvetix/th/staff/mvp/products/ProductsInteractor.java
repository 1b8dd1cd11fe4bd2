/*
 * Sends the two product requests as form posts through this instance's ApiService: fetching the
 * product list for a store, and placing an order line. URLs come from URLService getters. Each
 * outcome goes straight to the one ProductsListener given, with the body on success and no status
 * code on failure.
 */
package com.cyvetix.th.staff.mvp.products;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;

public class ProductsInteractor implements ProductsMvp.ProductsInteracter {
    private Context context;
    private ApiService apiService;

    public ProductsInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getProduct(String storeId, final ProductsListener listener) {
        String url = URLService.getURL_GET_PRODUCT_AREA();
        RequestParams params = new RequestParams();
        // The store id is the only parameter, sent under store_id.
        params.put("store_id", storeId);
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
    public void orderProduct(String sn,String catId,String qty,String matId,String storeId,String bundleSet, final ProductsListener listener) {
        // All order fields arrive as strings and are sent unchanged; qty is not parsed or
        // range-checked here.
        String url = URLService.getURL_INSERT_ORDER_S2();
        RequestParams params = new RequestParams();
        params.put("sn", sn);
        params.put("cat_id", catId);
        params.put("qty", qty);
        params.put("mat_id", matId);
        // Key names are sent exactly as written. The store id goes as storeId here but as store_id
        // in getProduct.
        params.put("storeId", storeId);
        params.put("bundle_set", bundleSet);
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
