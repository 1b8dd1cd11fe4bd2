/*
 * Fetches a staff member's check-in history for one date. callServiceHistory picks an endpoint
 * from the stored user's group id, posts the staff id and the date through ApiService, and passes
 * the raw response text or a bare failure back to the caller's listener. Nothing is parsed here;
 * the presenter does that.
 */
package com.cyvetix.th.staff.mvp.sales_check_in_history;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.Arrays;

public class SalesCheckInHistoryInteractor implements SalesCheckInHistoryMvp.SalesCheckInHistoryInteractor {

    private Context context;
    private ApiService apiService;

    public SalesCheckInHistoryInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void callServiceHistory(String date, SalesCheckInHistoryListener.OnServiceHistoryListener listener) {

        String url;

        // Branches are tested in order and the first match wins, so a group id listed in both
        // permission arrays gets the PCM URL. A group in neither array is then compared with fixed
        // strings: for example, "27" gives the AM URL. Anything still unmatched falls through to
        // the sales URL.
        if(Arrays.asList(Permission.permission_group_pcm).contains(new UserHelper(context).getGroup_id())){
            url = URLService.getURL_PCM_CHECK_IN_HISTORY();
        }else if(Arrays.asList(Permission.permission_group_tms).contains(new UserHelper(context).getGroup_id())){
            url = URLService.getURL_TMS_CHECK_IN_HISTORY();
        }else if(new UserHelper(context).getGroup_id().equals("12")){
            url = URLService.getURL_ADMIN_CHECK_IN_HISTORY();
        }else if(new UserHelper(context).getGroup_id().equals("27")){
            url = URLService.getURL_AM_CHECK_IN_HISTORY();
        }else if(new UserHelper(context).getGroup_id().equals("SERVICE")){
            url = URLService.getURL_SERVICE_CHECK_IN_HISTORY();
        }else if(new UserHelper(context).getGroup_id().equals("DRIVER")){
            url = URLService.getURL_DRIVER_CHECK_IN_HISTORY();
        }else {
            url = URLService.getURL_SALES_CHECK_IN_HISTORY();
        }

        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("date",date);

        // The status code from a failed post is dropped, so the listener only learns that the call
        // failed.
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
