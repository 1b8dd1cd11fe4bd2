/*
 * Sends leave requests and leave-status queries to the server as POSTs through ApiService, each
 * tagged with the logged-in staff id. sendData fills the form with the leave details and attaches
 * the certificate file when a path is supplied. A file that cannot be opened ends the call with
 * CallFailed before anything is sent. Both methods pass the raw response to
 * ServiceLeaveListener.CallSuccess and turn any failure into CallFailed.
 */
package com.cyvetix.th.staff.mvp.service_send_leave;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;

public class ServiceLeaveInteractor implements ServiceLeaveMvp.ServiceLeaveInteractor {
    private ApiService apiService;
    private Context context;

    public ServiceLeaveInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void sendData(String actionId, String remark, String certificate, String fromDate, String toDate, String isSwitch, final ServiceLeaveListener serviceLeaveListener) {

        String urlService = URLService.getURL_SERVICE_SEND_LEAVE();

        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        requestParams.put("action_id", actionId);
        requestParams.put("remark", remark);
        requestParams.put("from_date", fromDate);
        requestParams.put("to_date",toDate);
        // date_switch carries isSwitch exactly as the caller formatted it.
        requestParams.put("date_switch", isSwitch);

        // A null or empty path sends the form without a certificate_file part.
        if (certificate != null && !certificate.isEmpty()) {
            File file;
            file = new File(certificate);
            try {
                // Giving RequestParams a File makes the request upload the file's contents under
                // this key. Constructing the File does not check the disk, so a missing file
                // surfaces here.
                requestParams.put("certificate_file", file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                serviceLeaveListener.CallFailed();
                // Returning here keeps the post below from running, so no request is sent after
                // CallFailed.
                return;
            }
        }
        apiService.post(urlService, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                serviceLeaveListener.CallSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                serviceLeaveListener.CallFailed();
            }
        });

    }

    @Override
    public void checkStatus(final ServiceLeaveListener serviceLeaveListener) {

        String urlService = URLService.getURL_SERVICE_LEAVE_STATUS();
        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post(urlService, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                serviceLeaveListener.CallSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                serviceLeaveListener.CallFailed();
            }
        });
    }

}
