/*
 * Issues the three network requests behind the sales check-in list screen: the store list for the
 * signed-in staff member, check-ins for a date, and check-ins for one store on a date. Each method
 * builds form parameters, posts them through the shared ApiService, and forwards the raw response
 * string or a failure to the given listener without parsing it.
 */
package com.cyvetix.th.staff.mvp.sales_check_in_list;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class SalesCheckInInteractor implements SalesCheckInMvp.SalesCheckInInteractor {

    private Context context;
    private ApiService apiService;

    public SalesCheckInInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getStoreList(SalesCheckInListener.OnServiceStoreListener listener) {

        // Group id "14" selects the leader store-list endpoint; every other group, including those
        // the history interactor routes specially, gets the plain sales store list.
        String url = new UserHelper(context).getGroup_id().equals("14") ? URLService.getURL_SALE_LEADER_STORE_LIST() :
                URLService.getURL_SALE_STORE_LIST();

        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());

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
    public void getSalesCheckIn(String date, SalesCheckInListener.OnServiceStoreListener listener) {

        Log.i("DEV-getSalesCheckIn","date_check="+date);

        String url = URLService.getURL_ASM_SALES_CHECK_IN();

        RequestParams params = new RequestParams();
        // The staff id travels as asm_id. Unlike in the store-list call, the group id is sent as a
        // parameter instead of choosing the URL.
        params.put("asm_id", new UserHelper(context).getStaffId());
        params.put("date_check",date);
        params.put("group_id",new UserHelper(context).getGroup_id());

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
    public void getSalesStoreList(String storeId, String dateCheck, SalesCheckInListener.OnServiceStoreListener listener) {

        Log.i("DEV-SalesStore",storeId+" - "+dateCheck);

        String url = URLService.getURL_ASM_SALES_CHECK_IN_BY_STORE();

        // Only the store and date are sent; no staff or group id from UserHelper is added to this
        // request.
        RequestParams params = new RequestParams();
        params.put("store_id", storeId);
        params.put("date_check",dateCheck);

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            // As in the other two calls, the HTTP status code is discarded before the listener is
            // told.
            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

}
