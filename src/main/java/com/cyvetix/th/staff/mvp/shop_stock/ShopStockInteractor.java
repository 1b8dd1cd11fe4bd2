/*
 * Issues two independent POST requests for the stock screens. One lists the stores tied to the
 * current staff id; the other fetches stock scan data for a single store id. Both pass the
 * ApiService reply to the same listener type: a body goes to callSuccess, and any failure goes to
 * callFailure with its code discarded. The two endpoints are written inline rather than taken from
 * URLService.
 */
package com.cyvetix.th.staff.mvp.shop_stock;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class ShopStockInteractor implements ShopStockMvp.ShopStockInteractor {
    private ApiService apiService;
    private Context context;

    public ShopStockInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getStoreList(final ShopStockListener.OnServiceShopStockListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post("https://api.staff-portal.example/api/shop-stock-store", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String data) {
                listener.callSuccess(data);
            }

            @Override
            public void onFailure(int code) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getShopStock(int storeId, final ShopStockListener.OnServiceShopStockListener listener) {
        RequestParams params = new RequestParams();
        // Only the store id is sent; unlike getStoreList, this request carries no staff id.
        params.put("store_id", storeId);
        apiService.post("https://scan.stock-portal.example/timing/api-get-bs-stock-scan", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String data) {
                listener.callSuccess(data);
            }

            @Override
            public void onFailure(int code) {
                listener.callFailure();
            }
        });
    }
}
