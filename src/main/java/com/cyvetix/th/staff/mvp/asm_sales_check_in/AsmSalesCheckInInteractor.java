/*
 * Fetches check-in records and location lookup lists for the ASM sales check-in screen. Each
 * method reads the staff and group ids from a fresh UserHelper, adds its own filters, posts to a
 * URLService endpoint through a shared ApiService, and returns the raw body or a bare failure to
 * the caller's OnServiceListener. The HTTP status code never leaves the interactor.
 */
package com.cyvetix.th.staff.mvp.asm_sales_check_in;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class AsmSalesCheckInInteractor implements AsmSalesCheckInMvp.AsmSalesCheckInInteractor {
    private Context context;
    /**
     * Created once in the constructor and reused by every request.
     */
    private ApiService apiService;

    public AsmSalesCheckInInteractor(Context context) {
        this.context    = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getSalesCheckInToday(final String date,final AsmSalesCheckInListener.OnServiceListener listener) {
        String url_ASM_SALES_CHECK_IN_TODAY = URLService.getURL_ASM_SALES_CHECK_IN_TODAY();
        RequestParams params = new RequestParams();
        // The staff id is sent as asm_id for check-in queries but as staff_id for the building and
        // store lookups.
        params.put("asm_id",new UserHelper(context).getStaffId());
        params.put("date_check",date);
        params.put("group_id",new UserHelper(context).getGroup_id());
        apiService.post(url_ASM_SALES_CHECK_IN_TODAY, params, new ApiService.ApiServiceListener() {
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
    public void getSalesCheckIn(String date_check, final AsmSalesCheckInListener.OnServiceListener listener) {
        Log.i("DEV-getSalesCheckIn","date_check="+date_check);
        String url_ASM_SALES_CHECK_IN = URLService.getURL_ASM_SALES_CHECK_IN();
        RequestParams params = new RequestParams();
        params.put("asm_id",new UserHelper(context).getStaffId());
        params.put("date_check",date_check);
        params.put("group_id",new UserHelper(context).getGroup_id());
        apiService.post(url_ASM_SALES_CHECK_IN, params, new ApiService.ApiServiceListener() {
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
    public void callBuildingType(final AsmSalesCheckInListener.OnServiceListener listener) {
        String url_BUILDING_TYPE = URLService.getURL_BUILDING_TYPE();
        RequestParams params = new RequestParams();
        params.put("staff_id",new UserHelper(context).getStaffId());
        params.put("group_id",new UserHelper(context).getGroup_id());
        apiService.post(url_BUILDING_TYPE, params, new ApiService.ApiServiceListener() {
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
    public void callBuilding(String building_type, final AsmSalesCheckInListener.OnServiceListener listener) {
        Log.i("DEV-Building",building_type);
        String url_BUILDING = URLService.getURL_BUILDING();
        RequestParams params = new RequestParams();
        params.put("group_id",new UserHelper(context).getGroup_id());
        params.put("staff_id",new UserHelper(context).getStaffId());
        params.put("building_type",building_type);
        apiService.post(url_BUILDING, params, new ApiService.ApiServiceListener() {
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
    public void callStore(String store_market, final AsmSalesCheckInListener.OnServiceListener listener) {
        Log.i("DEV-Store",store_market);
        String url_STORE_LIST = URLService.getURL_STORE_LIST();
        RequestParams params = new RequestParams();
        params.put("staff_id",new UserHelper(context).getStaffId());
        params.put("store_market",store_market);
        params.put("group_id",new UserHelper(context).getGroup_id());
        apiService.post(url_STORE_LIST, params, new ApiService.ApiServiceListener() {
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
    public void callAllSalesMarketType(String date_check, String market_type, final AsmSalesCheckInListener.OnServiceListener listener) {
        Log.i("DEV-AllPcMarketType",date_check+" - "+market_type);
        String url_ASM_SALES_CHECK_IN_BY_MARKET_TYPE = URLService.getURL_ASM_SALES_CHECK_IN_BY_MARKET_TYPE();
        RequestParams params = new RequestParams();
        params.put("asm_id",new UserHelper(context).getStaffId());
        params.put("date_check",date_check);
        params.put("market_type",market_type);
        apiService.post(url_ASM_SALES_CHECK_IN_BY_MARKET_TYPE, params, new ApiService.ApiServiceListener() {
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
    public void callAllSalesMarketName(String date_check, String market_name_id, final AsmSalesCheckInListener.OnServiceListener listener) {
        Log.i("DEV-AllPcMarketName",date_check+" - "+market_name_id);
        String url_ASM_SALES_CHECK_IN_BY_MARKET_NAME = URLService.getURL_ASM_SALES_CHECK_IN_BY_MARKET_NAME();
        RequestParams params = new RequestParams();
        params.put("asm_id",new UserHelper(context).getStaffId());
        params.put("date_check",date_check);
        params.put("market_name_id",market_name_id);
        apiService.post(url_ASM_SALES_CHECK_IN_BY_MARKET_NAME, params, new ApiService.ApiServiceListener() {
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
    public void callSalesStore(String store_id, String date_check, final AsmSalesCheckInListener.OnServiceListener listener) {
        Log.i("DEV-SalesStore",store_id+" - "+date_check);
        String url_ASM_SALES_CHECK_IN_BY_STORE = URLService.getURL_ASM_SALES_CHECK_IN_BY_STORE();
        RequestParams params = new RequestParams();
        params.put("asm_id",new UserHelper(context).getStaffId());
        params.put("store_id",store_id);
        params.put("date_check",date_check);
        apiService.post(url_ASM_SALES_CHECK_IN_BY_STORE, params, new ApiService.ApiServiceListener() {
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
