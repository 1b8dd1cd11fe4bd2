/*
 * Builds and sends the three leave-related POST requests and reports each raw response to one
 * PcLeaveListener. The requests submit a leave or check-in action with an optional certificate
 * file, fetch the current leave status, and confirm a forgotten check. Every request carries the
 * staff id read from UserHelper at call time. Responses are not parsed here, and the presenter
 * decides what the CallSuccess text means.
 */
package com.cyvetix.th.staff.mvp.pc_leave;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;

public class PcLeaveInteractor implements PcLeaveMvp.PcLeaveInteractor {
    private Context context;
    private ApiService apiService;

    public PcLeaveInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void sendData(String action_id, String des, String path, String fromDate, String toDate, String dateSwitch, final PcLeaveListener pcLeaveListener) {
        String url = URLService.getURL_SEND_LEAVE();
        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        requestParams.put("action_id", action_id);
        requestParams.put("remark", des);
        requestParams.put("from_date", fromDate);
        requestParams.put("to_date", toDate);
        requestParams.put("date_switch", dateSwitch);
        requestParams.put("group_id", new UserHelper(context).getGroup_id());
        // A null or empty path sends the request without a file part, so the certificate is
        // optional.
        if (path != null && !path.isEmpty()) {
            File file = new File(path);
            try {
                // RequestParams opens the file at this point, so a missing file fails before any
                // network call is made.
                requestParams.put("certificate_file", file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // The listener gets CallFailed and the method returns without posting, so a bad
                // path means none of the other fields are sent either.
                pcLeaveListener.CallFailed();
                return;
            }
        }

        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                pcLeaveListener.CallSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // Only the failure is reported. The HTTP status code is not forwarded.
                pcLeaveListener.CallFailed();
            }
        });
    }

    @Override
    public void checkStatus(final PcLeaveListener pcLeaveListener) {
        String url = URLService.getURL_CHECK_LEAVE();
        RequestParams requestParams = new RequestParams();
        // The status check sends nothing but the staff id.
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                pcLeaveListener.CallSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                pcLeaveListener.CallFailed();
            }
        });
    }

    @Override
    public void sendConfirmForget(String chk_id, final PcLeaveListener pcLeaveListener) {
        String url = URLService.getURL_PC_CONFIRM_FORGET();
        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        requestParams.put("chk_id", chk_id);
        // status_forget is always sent as Y. No other value is ever sent from this method.
        requestParams.put("status_forget", "Y");
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                pcLeaveListener.CallSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                pcLeaveListener.CallFailed();
            }
        });
    }
}
