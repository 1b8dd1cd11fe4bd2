/*
 * Chooses a backend URL from the signed-in user's group id and posts the staff id, plus any extra
 * fields, through ApiService. The raw reply string goes to the caller's listener without parsing.
 * All three calls share one shape: pick the URL, build RequestParams, post, then map onSuccess to
 * callSuccess and onFailure to callFailure. No state is kept between calls apart from the
 * ApiService created in the constructor.
 */
package com.cyvetix.th.staff.mvp.sales_check_in;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.Arrays;
import java.util.List;

public class SalesCheckInInteractor implements SalesCheckInMvp.SalesCheckInInteractor {

    private Context context;
    /**
     * One ApiService per interactor, reused by all three requests.
     */
    private ApiService apiService;

    public SalesCheckInInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getCheckStatus(final SalesCheckInListener.OnServiceStoreListener listener) {
        // The URL is chosen by first match: group ids in the pcm permission list, then the tms
        // list, then the literal ids "12" and "27", with the sales URL as the fallback. Because
        // the two lists are checked first, an id found in either list never reaches the literal
        // comparisons.
        String urlService;
        List<String> group_pcm = Arrays.asList(Permission.permission_group_pcm);
        List<String> group_tms = Arrays.asList(Permission.permission_group_tms);
        // A new UserHelper is built for each comparison, so up to five instances are created
        // before the request goes out.
        if (group_pcm.contains(new UserHelper(context).getGroup_id())) {
            urlService = URLService.getURL_PCM_CHECK_IN_STATUS(); // service ของ pcm
        } else if (group_tms.contains(new UserHelper(context).getGroup_id())) {
            urlService = URLService.getURL_TMS_CHECK_IN_STATUS(); // service ของ tms
        } else if (new UserHelper(context).getGroup_id().equals("12")) {
            urlService = URLService.getURL_ADMIN_CHECK_IN_STATUS(); // service ของ admin
        } else if (new UserHelper(context).getGroup_id().equals("27")) {
            urlService = URLService.getURL_AM_CHECK_IN_STATUS(); // service ของ am
        } else {
            urlService = URLService.getURL_SALES_CHECK_IN_STATUS(); //service ของ sales
        }

        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        // The response is passed on as a string; the presenter does the parsing.
        apiService.post(urlService, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int errorCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getStoreList(final SalesCheckInListener.OnServiceStoreListener listener) {
        String urlService;
        // This mapping is separate from the check-status one. Ids "5" and "16" share the ASM list
        // URL, and any id not named here falls through to the PC store list.
        if (new UserHelper(context).getGroup_id().equals("14")) {
            urlService = URLService.getURL_SALE_LEADER_STORE_LIST();
        } else if (new UserHelper(context).getGroup_id().equals("9")) {
            urlService = URLService.getURL_SALE_STORE_LIST();
        } else if (new UserHelper(context).getGroup_id().equals("5")) {
            urlService = URLService.getURL_ASM_STORE_LIST();
        } else if (new UserHelper(context).getGroup_id().equals("16")) {
            urlService = URLService.getURL_ASM_STORE_LIST();
        } else {
            urlService = URLService.getURL_PC_STORE_LIST();
        }

        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post(urlService, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int errorCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void sendConfirmForget(String chk_id, final SalesCheckInListener.OnServiceStoreListener listener) {
        String urlService;
        // The group id is read once here, unlike in getCheckStatus, but the branch order and
        // fallback match it: pcm list, tms list, "12", "27", then sales.
        String group_id = new UserHelper(context).getGroup_id();
        List<String> groups_pcm = Arrays.asList(Permission.permission_group_pcm);
        List<String> groups_tms = Arrays.asList(Permission.permission_group_tms);
        if (groups_pcm.contains(group_id)) {
            urlService = URLService.getURL_PCM_CONFIRM_FORGET();
        } else if (groups_tms.contains(group_id)) {
            urlService = URLService.getURL_TMS_CONFIRM_FORGET();
        } else if (group_id.equals("12")) {
            urlService = URLService.getURL_ADMIN_CONFIRM_FORGET();
        } else if (group_id.equals("27")) {
            urlService = URLService.getURL_AM_CONFIRM_FORGET();
        } else {
            urlService = URLService.getURL_SALES_CONFIRM_FORGET();

        }

        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        // chk_id is sent exactly as the presenter passed it.
        params.put("chk_id", chk_id);
        // status_forget is always "Y", so this request can only confirm and never sends a negative
        // answer.
        params.put("status_forget", "Y");
        apiService.post(urlService, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int errorCode) {
                listener.callFailure();
            }
        });
    }
}
