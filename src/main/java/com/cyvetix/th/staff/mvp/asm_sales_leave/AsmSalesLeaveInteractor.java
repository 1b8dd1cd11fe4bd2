/*
 * Sends the sales-leave screen's building-list and leave-history requests to the server. Each
 * method takes its endpoint from URLService and fills RequestParams with the signed-in user's
 * group id and staff id, plus any filters passed in. It posts them through the ApiService made in
 * the constructor. On success the raw reply text goes unchanged to the caller's listener; on
 * failure the listener only gets callFailure. The four leave queries differ only in endpoint and
 * in whether market_name_id and action_id are added.
 */
package com.cyvetix.th.staff.mvp.asm_sales_leave;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.mvp.asm_sales_check_in.AsmSalesCheckInListener;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class AsmSalesLeaveInteractor implements AsmSalesLeaveMvp.AsmSalesLeaveInteractor {


    /**
     * Created once in the constructor and shared by every request this interactor sends.
     */
    private ApiService apiService;
    /**
     * Kept so that each request can build a new UserHelper and read the current group and staff
     * ids.
     */
    private Context context;

    public AsmSalesLeaveInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    /**
     * Takes the check-in package's listener type rather than AsmSalesLeaveListener, as the Mvp
     * interface declares it.
     */
    @Override
    public void getBuilding(final AsmSalesCheckInListener.OnServiceListener listener) {
        String api = URLService.getURL_BUILDING_LEAVE();

        RequestParams params = new RequestParams();
        params.put("group_id", new UserHelper(context).getGroup_id());
        // Here the staff id goes out under the key staff_id, while the leave queries below send
        // the same value as asm_id.
        params.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post(api, params, new ApiService.ApiServiceListener() {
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
    public void getAllSalesLeave(String date, final AsmSalesLeaveListener.OnServiceListener listener) {
        Log.i("DEV-getAllPcLeave", date);
        String api = URLService.getURL_SALES_ALL_LEAVE();

        RequestParams params = new RequestParams();
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("asm_id", new UserHelper(context).getStaffId());
        // The date string is sent as given with no format check, so the server gets whatever the
        // caller built.
        params.put("date_check", date);

        apiService.post(api, params, new ApiService.ApiServiceListener() {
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
    public void getAllSalesLeaveBuilding(String market_name_id, String date, final AsmSalesLeaveListener.OnServiceListener listener) {
        String api = URLService.getURL_SALES_ALL_LEAVE_MARKET_NAME();

        RequestParams params = new RequestParams();
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("asm_id", new UserHelper(context).getStaffId());
        // Building filter added on top of the fields that getAllSalesLeave sends.
        params.put("market_name_id", market_name_id);
        params.put("date_check", date);

        apiService.post(api, params, new ApiService.ApiServiceListener() {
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
    public void getAllSalesLeaveAction(String action_id, String date, final AsmSalesLeaveListener.OnServiceListener listener) {
        String api = URLService.getURL_SALES_ALL_LEAVE_ACTION();

        RequestParams params = new RequestParams();
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("asm_id", new UserHelper(context).getStaffId());
        params.put("date_check", date);
        // Action filter added on top of the fields that getAllSalesLeave sends.
        params.put("action_id", action_id);

        apiService.post(api, params, new ApiService.ApiServiceListener() {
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
    public void getAllSalesLeaveBuildingAction(String market_name_id, String action_id, String date, final AsmSalesLeaveListener.OnServiceListener listener) {
        // Both filters are combined: for example, market "5", action "2" and date d send group_id,
        // asm_id, market_name_id=5, date_check=d and action_id=2.
        String api = URLService.getURL_SALES_ALL_LEAVE_MARKET_NAME_ACTION();

        RequestParams params = new RequestParams();
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("asm_id", new UserHelper(context).getStaffId());
        params.put("market_name_id", market_name_id);
        params.put("date_check", date);
        params.put("action_id", action_id);

        apiService.post(api, params, new ApiService.ApiServiceListener() {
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
