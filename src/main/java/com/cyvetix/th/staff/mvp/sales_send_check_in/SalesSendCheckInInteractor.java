/*
 * Uploads a check-in or check-out as a multipart form with a photo file, choosing the endpoint
 * from the stored user's group id. Both methods follow the same path: pick the URL, build the form
 * fields, attach the file, post, and relay the result to a SalesSendCheckInListener. Success
 * passes on the raw body; any HTTP failure becomes SendFailed. If the photo file cannot be opened,
 * SendFailed is reported at once and nothing is posted.
 */
package com.cyvetix.th.staff.mvp.sales_send_check_in;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

public class SalesSendCheckInInteractor implements SalesSendCheckInMvp.SalesSendCheckInInteractor {
    private Context context;
    private ApiService apiService;
    /**
     * Source of the group id and staff id, read at the moment each request is built.
     */
    private UserHelper userHelper;

    public SalesSendCheckInInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
        userHelper = new UserHelper(context);
    }

    @Override
    public void sendData(String storeID, String filePath, String location,
                         String workPlan, String Allowance, final SalesSendCheckInListener salesSendCheckInListener) {
        // choose the check-in endpoint by the user's group
        final String url;
        // Order matters. The PCM array is checked first, then the TMS array, then the literal ids.
        // A group in both arrays gets the PCM endpoint, and any group matching nothing gets the
        // sales endpoint. For example, "27" lands on the AM endpoint only if neither array
        // contains it. The equals checks below need a non-null group id.
        if (Arrays.asList(Permission.permission_group_pcm).contains(userHelper.getGroup_id())) {
            url = URLService.getURL_PCM_SEND_CHECK_IN();
        } else if (Arrays.asList(Permission.permission_group_tms).contains(userHelper.getGroup_id())) {
            url = URLService.getURL_TMS_SEND_CHECK_IN();
        } else if (userHelper.getGroup_id().equals("12")) {
            url = URLService.getURL_ADMIN_SEND_CHECK_IN();
        } else if (userHelper.getGroup_id().equals("27")) {
            url = URLService.getURL_AM_SEND_CHECK_IN();
        } else if (userHelper.getGroup_id().equals("SERVICE")) {
            url = URLService.getURL_SERVICE_SEND_CHECK_IN();
        } else if (userHelper.getGroup_id().equals("DRIVER")) {
            url = URLService.getURL_DRIVER_SEND_CHECK_IN();
        } else {
            url = URLService.getURL_SALES_SEND_CHECK_IN();
        }

        // Only a path at this point; the file is opened, and its existence checked, when it is
        // added to the params.
        File file = new File(filePath);
        RequestParams requestParams = new RequestParams();
        requestParams.put("store_id", storeID);
        requestParams.put("location", location);
        requestParams.put("staff_id", userHelper.getStaffId());
        requestParams.put("work_plan", workPlan);
        requestParams.put("group_id", userHelper.getGroup_id()); //set group id of user
        requestParams.put("allowance", Allowance);
        try {
            // If the file does not exist, the send fails and nothing is posted.
            requestParams.put("filepic", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Runs on the caller's thread before any network work, so the dialog the caller has
            // already shown must be closed by its SendFailed handler.
            salesSendCheckInListener.SendFailed();
            return;
        }

        // The post is asynchronous, and the status code is dropped, so every kind of HTTP failure
        // looks the same to the listener.
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String responseString) {
                salesSendCheckInListener.SendSuccess(responseString);
            }

            @Override
            public void onFailure(int statusCode) {
                salesSendCheckInListener.SendFailed();
            }
        });
    }

    @Override
    public void checkOut(String workPerformance, String locationCheckOut
            , String filePath, final SalesSendCheckInListener salesSendCheckInListener) {
        // Same group-to-endpoint order as sendData, but pointing at the check-out URLs.
        final String url;
        if (Arrays.asList(Permission.permission_group_pcm).contains(new UserHelper(context).getGroup_id())) {
            url = URLService.getURL_PCM_CHECK_OUT();
        } else if (Arrays.asList(Permission.permission_group_tms).contains(new UserHelper(context).getGroup_id())) {
            url = URLService.getURL_TMS_CHECK_OUT();
        } else if (new UserHelper(context).getGroup_id().equals("12")) {
            url = URLService.getURL_ADMIN_CHECK_OUT();
        } else if (new UserHelper(context).getGroup_id().equals("27")) {
            url = URLService.getURL_AM_CHECK_OUT();
        } else if (userHelper.getGroup_id().equals("SERVICE")) {
            url = URLService.getURL_SERVICE_CHECK_OUT();
        } else if (userHelper.getGroup_id().equals("DRIVER")) {
            url = URLService.getURL_DRIVER_CHECK_OUT();
        } else {
            url = URLService.getURL_SALES_CHECK_OUT();
        }
        File file = new File(filePath);
        RequestParams requestParams = new RequestParams();
        // Check-out sends only the staff id, work performance, check-out location and photo; no
        // store or group id is included.
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        requestParams.put("work_performance", workPerformance);
        requestParams.put("location_chkout", locationCheckOut);
        try {
            requestParams.put("filepic", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            salesSendCheckInListener.SendFailed();
            return;
        }

        // Relays the reply exactly as sendData does: the raw body on success, SendFailed
        // otherwise.
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String responseString) {
                salesSendCheckInListener.SendSuccess(responseString);
            }

            @Override
            public void onFailure(int statusCode) {
                salesSendCheckInListener.SendFailed();
            }
        });
    }

}
