/*
 * Sends the competitor-brand report requests for the current staff member. Each of the four
 * methods builds form parameters that start with staff_id, posts them through one shared
 * ApiService, and relays the outcome to the caller's OnServiceListener. A successful response is
 * handed on as raw text, so all decoding is left to the presenter. On failure the HTTP status code
 * is dropped and only callFailure is signalled.
 */
package com.cyvetix.th.staff.mvp.report_all_brand;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class ReportAllBrandInteractor implements ReportAllBrandMvp.ReportAllBrandInteractor {

    /**
     * Created once with the interactor and shared by all four requests.
     */
    private ApiService apiService;
    /**
     * Kept only so each request can build a UserHelper to look up the staff id.
     */
    private Context context;

    public ReportAllBrandInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    /**
     * Posts staff_id alone; the presenter gets the raw reply, which it parses into both a brand
     * list and a history list.
     */
    @Override
    public void getBrandList(final ReportAllBrandListener.OnServiceListener listener) {
        String url = URLService.getURL_COMPETITOR_BRAND();

        RequestParams requestParams = new RequestParams();
        // A new UserHelper is built on every call, so the staff id is looked up at request time
        // rather than stored.
        requestParams.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is discarded here, so callers cannot tell one kind of failure
                // from another.
                listener.callFailure();
            }
        });
    }

    /**
     * Posts one report entry with five fields, all sent as given with no checks here, so an empty
     * or malformed argument reaches the server unchanged.
     */
    @Override
    public void sendData(String storeId, String brandId, String unit, String item, final ReportAllBrandListener.OnServiceListener listener) {
        String url = URLService.getURL_SEND_COMPETITOR_BRAND();

        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        requestParams.put("store_id", storeId);
        requestParams.put("brand_id", brandId);
        // The unit argument goes out under the field name total_unit.
        requestParams.put("total_unit", unit);
        requestParams.put("item", item);

        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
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
     * The date string is forwarded as given; nothing here parses or validates it.
     */
    @Override
    public void getHistory(String date, final ReportAllBrandListener.OnServiceListener listener) {
        String url = URLService.getURL_HISTORY_COMPETITOR_BRAND();

        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        requestParams.put("date", date);

        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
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
     * Unlike the other three requests, the endpoint comes from a string literal in this method
     * rather than from URLService.
     */
    @Override
    public void getProductList(String brandId, final ReportAllBrandListener.OnServiceListener listener) {
        String API_COMPETITOR_PRODUCT = "https://api.staff-portal.example/mobile/api-competitor-product";

        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        requestParams.put("brand_id", brandId);

        apiService.post(API_COMPETITOR_PRODUCT, requestParams, new ApiService.ApiServiceListener() {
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
