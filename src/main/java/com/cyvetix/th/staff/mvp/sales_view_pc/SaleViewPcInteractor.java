/*
 * Builds and posts the form requests behind the sales PC views. Every method reads the signed-in
 * user's group and staff id from a fresh UserHelper and chooses an endpoint by group. It then
 * forwards the raw response, or a bare failure, to the given OnServiceListener. Group 27 goes to
 * fixed full addresses rather than URLService values. The four PC history calls share one such
 * address for that group, differing only in the fields they post.
 */
package com.cyvetix.th.staff.mvp.sales_view_pc;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class SaleViewPcInteractor implements SaleViewPcMvp.SaleViewPcInteractor {

    private Context context;
    private ApiService apiService;

    public SaleViewPcInteractor(Context context) {
        this.context = context;
        // One ApiService per interactor serves all five calls.
        this.apiService = new ApiService();
    }


    @Override
    public void callStore(final SaleViewPcListener.OnServiceListener listener) {
        // Endpoint depends on the user's group: 27, 14, or any other group
        String URL = new UserHelper(context).getGroup_id().equals("27")
                ? "https://api.staff-portal.example/mobile/api-am-store-list"
                : new UserHelper(context).getGroup_id().equals("14")
                ? URLService.getURL_SALE_LEADER_STORE_LIST()
                : URLService.getURL_SALE_STORE_LIST();

        RequestParams params = new RequestParams();
        // Only staff_id is posted; the group decides just the endpoint. For example, group "14"
        // reaches the leader store list, while "5" reaches the general one.
        params.put("staff_id",new UserHelper(context).getStaffId());
        // The callback only relays; parsing is left to the presenter.
        apiService.post(URL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }
            @Override
            public void onFailure(int code) {
                // The status code passed to onFailure is not forwarded.
                listener.callFailure();
            }
        });
    }

    @Override
    public void callAllPcCheckIn(String action_id, String date_check, final SaleViewPcListener.OnServiceListener listener) {
        Log.i("DEV-AllPcCheckIn", date_check+" - "+action_id);
        String URL = new UserHelper(context).getGroup_id().equals("27")
                ? "https://api.staff-portal.example/mobile/api-all-pc-checkin-am-view"
                : URLService.getURL_All_PC_CHECK_IN();
        RequestParams params = new RequestParams();
        params.put("staff_id",new UserHelper(context).getStaffId());
        params.put("date_check",date_check);
        params.put("action_id",action_id);
        // group_id is sent in the body as well as used for routing.
        params.put("group_id",new UserHelper(context).getGroup_id());
        apiService.post(URL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }
            @Override
            public void onFailure(int code) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void callServiceSaleStore(String store_id, String action_id, String date_check, final SaleViewPcListener.OnServiceListener listener) {
        Log.i("DEV-ServiceSaleStore", store_id + " - " + date_check);
        String URL = new UserHelper(context).getGroup_id().equals("27")
                ? "https://api.staff-portal.example/mobile/api-all-pc-checkin-am-view"
                : URLService.getURL_PCM_LIST();
        RequestParams params = new RequestParams();
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("store_id", store_id);
        params.put("date_check", date_check);
        params.put("action_id", action_id);
        params.put("staff_id",new UserHelper(context).getStaffId());
        apiService.post(URL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }
            @Override
            public void onFailure(int code) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void callPcCurrent(String store_id, String date_check, final SaleViewPcListener.OnServiceListener listener) {
        Log.i("DEV-PcCurrent", date_check);
        String URL = new UserHelper(context).getGroup_id().equals("27")
                ? "https://api.staff-portal.example/mobile/api-all-pc-checkin-am-view"
                : URLService.getURL_All_PC_ACTION_CURRENT();
        RequestParams params = new RequestParams();
        params.put("group_id",new UserHelper(context).getGroup_id());
        params.put("staff_id",new UserHelper(context).getStaffId());
        params.put("date_check", date_check);
        params.put("store_id",store_id);
        apiService.post(URL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }
            @Override
            public void onFailure(int code) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void callAllLunch(String action_id, String date_check, String status, final SaleViewPcListener.OnServiceListener listener) {
        Log.i("DEV-AllPcCheckIn", date_check+" - "+action_id);
        String URL = new UserHelper(context).getGroup_id().equals("27")
                ? "https://api.staff-portal.example/mobile/api-all-pc-checkin-am-view"
                : URLService.getURL_All_PC_CHECK_IN();
        RequestParams params = new RequestParams();
        params.put("staff_id",new UserHelper(context).getStaffId());
        params.put("date_check",date_check);
        params.put("action_id",action_id);
        params.put("group_id",new UserHelper(context).getGroup_id());
        params.put("status",status);
        apiService.post(URL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }
            @Override
            public void onFailure(int code) {
                listener.callFailure();
            }
        });
    }

}
