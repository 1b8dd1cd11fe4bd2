/*
 * Sends the accessory stock requests as form POSTs through ApiService and hands each raw response
 * string back to the caller's listener without parsing it. Every method builds a RequestParams,
 * posts it, and maps ApiService's onSuccess to callSuccess and onFailure to callFailure, dropping
 * the status code. The add, stock-in and stock-out calls also attach the staff id that UserHelper
 * returns when the request is built. Parsing and view updates are left to the presenter.
 */
package com.cyvetix.th.staff.mvp.acc_stock_list;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class AccStockInteractor implements AccStockMvp.AccStockInteractor {
    private Context context;
    private ApiService apiService;
    private UserHelper userHelper;

    public AccStockInteractor(Context context) {
        this.context = context;

        // One ApiService and one UserHelper are created per interactor and reused by every request
        // it sends.
        apiService = new ApiService();
        userHelper = new UserHelper(context);
    }

    @Override
    public void getAccList(String storeId, String urlAcc, final AccStockListener.OnServiceListener listener) {
        // Only the last path part comes from the caller, so this one method serves whichever list
        // endpoint urlAcc names under the mobile base path.
        String url = "https://api.retail-staff.example/mobile/" + urlAcc;

        RequestParams params = new RequestParams();
        params.put("store_id", storeId);

        // The status code from onFailure is not passed on, so the listener only learns that the
        // call failed, not why.
        apiService.post(url, params, new ApiService.ApiServiceListener() {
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
    public void getAccOutList(String storeId, String dateTime, final AccStockListener.OnServiceListener listener) {
        String url = "https://api.retail-staff.example/mobile/acc/stock-out-list";

        RequestParams params = new RequestParams();
        params.put("store_id", storeId);
        // The date string is sent exactly as given; no format check is done here.
        params.put("date", dateTime);

        apiService.post(url, params, new ApiService.ApiServiceListener() {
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
    public void sendAddStock(String storeId, String goodId, String colorId, String unit, final AccStockListener.OnServiceListener listener) {
        String url = "https://api.retail-staff.example/mobile/acc/acc-add-stock";

        RequestParams params = new RequestParams();
        params.put("store_id", storeId);
        params.put("good_id", goodId);
        params.put("color_id", colorId);
        params.put("unit", unit);
        // getStaffId is called while the request is built, so the id sent is whatever UserHelper
        // returns at that moment, not at construction time.
        params.put("staff_id", userHelper.getStaffId());

        apiService.post(url, params, new ApiService.ApiServiceListener() {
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
    public void sendStockIn(String jsonData, final AccStockListener.OnServiceListener listener) {
        String url = "https://api.retail-staff.example/mobile/acc/acc-stock-in";

        RequestParams params = new RequestParams();
        // jsonData goes out as one form field, so the caller must build the whole stock-in payload
        // as a JSON string beforehand.
        params.put("jsondata", jsonData);
        params.put("staff_id", userHelper.getStaffId());

        apiService.post(url, params, new ApiService.ApiServiceListener() {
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
    public void sendStockOut(String stockId, String unit, final AccStockListener.OnServiceListener listener) {
        String url = "https://api.retail-staff.example/mobile/acc/acc-stock-out";

        RequestParams params = new RequestParams();
        // Stock out names an existing stock record by its id, where add stock names the store,
        // good and color separately.
        params.put("stock_id", stockId);
        params.put("unit", unit);
        params.put("staff_id", userHelper.getStaffId());

        apiService.post(url, params, new ApiService.ApiServiceListener() {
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
