/*
 * Uploads a leave certificate file for a check-in record, choosing the endpoint from the signed-in
 * staff member's group. sendCertificate builds RequestParams from chk_id, the staff id and the
 * file at the given path, then posts them through ApiService. It relays the raw response body, or
 * a bare failure, to the LeaveCertificateListener.
 */
package com.cyvetix.th.staff.mvp.pc_leave_certificate;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

public class LeaveCertificateInteractor implements LeaveCertificateMvp.LeaveCertificateInteractor{
    private Context context;
    private ApiService apiService;

    public LeaveCertificateInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void sendCertificate(String chk_id,String path, final LeaveCertificateListener leaveCertificateListener) {
        UserHelper userHelper = new UserHelper(context);

        // Each staff group posts to its own endpoint
        String url = "";
        // Checks run top to bottom and the first match decides the URL: "27" reaches the AM
        // endpoint only if neither permission list contains it, and an id that matches nothing,
        // such as "99", falls to the sales endpoint.
        if (userHelper.getGroup_id().equals("4")){
            url = URLService.getURL_LEAVE_CERTIFICATE();
        }else if (userHelper.getGroup_id().equals("30")) {
            url = URLService.getURL_BM_LEAVE_CERTIFICATE();
        }else if (Arrays.asList(Permission.permission_group_pcm).contains(userHelper.getGroup_id())) {
            url = URLService.getURL_PCM_LEAVE_CERTIFICATE();
        } else if (Arrays.asList(Permission.permission_group_tms).contains(userHelper.getGroup_id())) {
            url = URLService.getURL_TMS_LEAVE_CERTIFICATE();
        }else if (userHelper.getGroup_id().equals("12")) {
            url = URLService.getURL_ADMIN_LEAVE_CERTIFICATE();
        }else if (userHelper.getGroup_id().equals("27")) {
            url = URLService.getURL_AM_LEAVE_CERTIFICATE();
        }else if (userHelper.getGroup_id().equals("SERVICE")) {
            url = URLService.getURL_SERVICE_LEAVE_CERTIFICATE();
        }else{
            url = URLService.getURL_SALES_LEAVE_CERTIFICATE();
        }
        RequestParams params = new RequestParams();
        params.put("chk_id",chk_id);
        // The staff id comes from a second UserHelper built on the same context as the group id
        // above.
        params.put("staff_id",new UserHelper(context).getStaffId());
        File certificate_file = new File(path);

        // If no file exists at path, put throws, the stack trace is printed and the request is
        // still posted below.
        try {
            params.put("certificate_file",certificate_file);
        } catch(FileNotFoundException e) {
            e.printStackTrace();
        }

        // Success hands the body on unparsed; failure drops the status code, so the listener only
        // learns that the call failed.
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String json) {
                leaveCertificateListener.callSuccess(json);
            }

            @Override
            public void onFailure(int statusCode) {
                leaveCertificateListener.callFailure();
            }
        });
    }
}
