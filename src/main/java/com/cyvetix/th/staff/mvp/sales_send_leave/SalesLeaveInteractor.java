/*
 * Builds and posts the leave, leave-status and confirm-forget requests, choosing each endpoint
 * from the signed-in user's group id. Every method runs the same group chain: the PCM array is
 * tested first, then the TMS array, then the two literal ids, with the sales URL as the fallback,
 * so an id found in an array wins over a literal match. Form fields come from the arguments plus
 * the staff id read through UserHelper. The response body goes to the caller's SalesLeaveListener
 * unchanged, a failure becomes CallFailed without its code, and nothing is parsed here.
 */
package com.cyvetix.th.staff.mvp.sales_send_leave;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

public class SalesLeaveInteractor implements SalesLeaveMvp.SalesLeaveInteractor {

    private Context context;
    private ApiService apiService;
    /**
     * Read for the group id in sendData only; the staff-id fields and the other methods build a
     * fresh UserHelper from the same context each time.
     */
    private UserHelper userHelper;

    public SalesLeaveInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
        this.userHelper = new UserHelper(context);
    }

    /**
     * Posts a leave or holiday form to the group's send-leave endpoint; dates and dateSwitch pass
     * through unchecked, and a null or empty certificatePath sends no file field.
     */
    @Override
    public void sendData(String action, String remark, String certificatePath, String fromDate, String toDate, String dateSwitch, final SalesLeaveListener salesLeaveListener) {
        String url = "";
        // The equals tests below need a non-null group id; an id found in neither array and equal
        // to neither literal falls through to the sales URL.
        if (Arrays.asList(Permission.permission_group_pcm).contains(userHelper.getGroup_id())) {
            url = URLService.getURL_PCM_SEND_LEAVE();
        } else if (Arrays.asList(Permission.permission_group_tms).contains(userHelper.getGroup_id())) {
            url = URLService.getURL_TMS_SEND_LEAVE();
        } else if (userHelper.getGroup_id().equals("12")) {
            url = URLService.getURL_ADMIN_SEND_LEAVE();
        } else if (userHelper.getGroup_id().equals("27")) {
            url = URLService.getURL_AM_SEND_LEAVE();
        } else {
            url = URLService.getURL_SALES_SEND_LEAVE();
        }

        RequestParams params = new RequestParams();
        // staff_id and group_id are read again through new UserHelper instances built from the
        // same context.
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("action_id", action);
        params.put("remark", remark);
        params.put("from_date", fromDate);
        params.put("to_date", toDate);
        params.put("date_switch", dateSwitch);
        params.put("group_id", new UserHelper(context).getGroup_id());

        // A file is attached only for a non-empty path; put throws FileNotFoundException when the
        // file cannot be opened, and then the trace is printed and the request still goes out
        // without certificate_file.
        if (certificatePath !=null && !certificatePath.isEmpty()){
            File file = new File(certificatePath);
            try {
                params.put("certificate_file",file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        // The body string goes straight to CallSuccess, and onFailure's code is dropped when
        // CallFailed is called.
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                salesLeaveListener.CallSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                salesLeaveListener.CallFailed();
            }
        });
    }

    /**
     * Sends only staff_id to the group's leave-status endpoint and leaves the reply for the
     * listener to parse.
     */
    @Override
    public void checkStatus(final SalesLeaveListener salesLeaveListener) {

        String url = "";
        // Same branch order as sendData, but each test builds its own UserHelper to read the group
        // id.
        if (Arrays.asList(Permission.permission_group_pcm).contains(new UserHelper(context).getGroup_id())) {
            url = URLService.getURL_PCM_LEAVE_STATUS();
        } else if (Arrays.asList(Permission.permission_group_tms).contains(new UserHelper(context).getGroup_id())) {
            url = URLService.getURL_TMS_LEAVE_STATUS();
        } else if (new UserHelper(context).getGroup_id().equals("12")) {
            url = URLService.getURL_ADMIN_LEAVE_STATUS();
        } else if (new UserHelper(context).getGroup_id().equals("27")) {
            url = URLService.getURL_AM_LEAVE_STATUS();
        } else {
            url = URLService.getURL_SALES_LEAVE_STATUS();
        }

        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                salesLeaveListener.CallSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                salesLeaveListener.CallFailed();
            }
        });

    }

    /**
     * Posts chkId with status_forget fixed to Y to the group's confirm-forget endpoint.
     */
    @Override
    public void sendConfirmForget(String chkId, final SalesLeaveListener salesLeaveListener) {

        // Read once here and reused by every branch test, unlike checkStatus.
        String group_id = new UserHelper(context).getGroup_id();
        String url = "";
        if (Arrays.asList(Permission.permission_group_pcm).contains(group_id)) {
            url = URLService.getURL_PCM_CONFIRM_FORGET();
        } else if (Arrays.asList(Permission.permission_group_tms).contains(group_id)) {
            url = URLService.getURL_TMS_CONFIRM_FORGET();
        } else if (group_id.equals("12")) {
            url = URLService.getURL_ADMIN_CONFIRM_FORGET();
        } else if (group_id.equals("27")) {
            url = URLService.getURL_AM_CONFIRM_FORGET();
        } else {
            url = URLService.getURL_SALES_CONFIRM_FORGET();
        }

        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("chk_id", chkId);
        params.put("status_forget", "Y");

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                salesLeaveListener.CallSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                salesLeaveListener.CallFailed();
            }
        });

    }
}
