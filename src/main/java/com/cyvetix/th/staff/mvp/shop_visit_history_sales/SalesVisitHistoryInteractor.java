/*
 * Builds the form parameters for each sales visit-history request, posts them through ApiService
 * to a fixed endpoint, and forwards the outcome to the caller's listener. onSuccess passes the raw
 * response string on untouched. onFailure drops the HTTP status code and just calls callFailure,
 * so callers cannot tell one failure from another. The staff id, and for the store list also the
 * group id, are read at call time through a new UserHelper built from the stored context.
 */
package com.cyvetix.th.staff.mvp.shop_visit_history_sales;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class SalesVisitHistoryInteractor implements SalesVisitHistoryMvp.SalesVisitHistoryInteractor{

    /**
     * Kept only to build the UserHelper instances that supply staff and group ids for each
     * request.
     */
    private Context context;
    /**
     * One ApiService per interactor, shared by all six requests.
     */
    private ApiService apiService;

    public SalesVisitHistoryInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getStore(SalesVisitHistoryListener.OnServiceSalesVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        // Each put builds its own UserHelper, so two helpers are created here just to read two
        // values.
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("group_id", new UserHelper(context).getGroup_id());
        apiService.post("http://api.visit-tracker.example/api/shop-history-sales-store-list", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }
            @Override
            public void onFailure(int statusCode) {
                // The statusCode is discarded here; the listener only learns that the call failed.
                listener.callFailure();
            }
        });
    }

    @Override
    public void getVisitList(String s_date, String e_date, String store, String sv_status_id, SalesVisitHistoryListener.OnServiceSalesVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        // The server keys for start and end date are dates and datee; s_date and e_date are sent
        // exactly as given, with no format check here.
        params.put("dates", s_date);
        params.put("datee", e_date);
        // store and sv_status_id are sent as the strings the presenter passed in.
        params.put("store_id", store);
        params.put("sv_status_id", sv_status_id);
        apiService.post("http://api.visit-tracker.example/api/shop-history-visit-list", params, new ApiService.ApiServiceListener() {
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
    public void getProductList(int sv_id, SalesVisitHistoryListener.OnServiceSalesVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        // Only the visit id is sent; this request carries no staff id.
        params.put("sv_id", sv_id);
        apiService.post("http://api.visit-tracker.example/api/shop-visit-history-product-list", params, new ApiService.ApiServiceListener() {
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
    public void postDelete(int sv_id, SalesVisitHistoryListener.OnServiceSalesVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        // Delete sends sv_id alone, while approve and reject also send the current staff id.
        params.put("sv_id", sv_id);
        apiService.post("http://api.visit-tracker.example/api/shop-visit-history-delete", params, new ApiService.ApiServiceListener() {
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
    public void postApprove(int sv_id, SalesVisitHistoryListener.OnServiceSalesVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("sv_id", sv_id);
        params.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post("http://api.visit-tracker.example/api/shop-visit-history-approve", params, new ApiService.ApiServiceListener() {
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
    public void postReject(int sv_id, String remark, SalesVisitHistoryListener.OnServiceSalesVisitHistoryListener listener) {
        RequestParams params = new RequestParams();
        params.put("sv_id", sv_id);
        // remark is put as given, with no check for null or empty text in this method.
        params.put("remark",remark);
        params.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post("http://api.visit-tracker.example/api/shop-visit-history-reject", params, new ApiService.ApiServiceListener() {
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
