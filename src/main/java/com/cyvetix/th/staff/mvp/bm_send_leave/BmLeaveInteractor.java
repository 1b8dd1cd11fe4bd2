/*
 * Builds RequestParams for three leave-related endpoints and hands each server reply back through
 * a BmLeaveListener. Each method reads the staff id from UserHelper on the held Context, fills the
 * params and posts through one shared ApiService. On success the raw response string is passed on
 * unchanged; on failure the status code is dropped and only CallFailed is signalled. Parsing and
 * any user feedback are left to the caller, BmLeavePresenter.
 */
package com.cyvetix.th.staff.mvp.bm_send_leave;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;

public class BmLeaveInteractor implements BmLeaveMvp.BmLeaveInteractor {
    /**
     * Created once per interactor and reused for all three requests.
     */
    private ApiService apiService;
    private Context context;
    public BmLeaveInteractor(Context context){
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void sendData(String action_id, String remark, String uri, String from_date, String to_date, String date_switch, final BmLeaveListener bmLeaveListener) {
        // Sends the leave form; staff_id and group_id are looked up from UserHelper at call time
        // rather than supplied by the caller.
        String url = URLService.getURL_BM_SEND_LEAVE();
        RequestParams params = new RequestParams();
        params.put("staff_id",new UserHelper(context).getStaffId());
        params.put("action_id",action_id);
        params.put("remark",remark);
        params.put("from_date",from_date);
        params.put("to_date",to_date);
        params.put("date_switch",date_switch);
        params.put("group_id",new UserHelper(context).getGroup_id());
        // The certificate is attached only for a non-null, non-empty path; if the file cannot be
        // opened, the exception is printed and the request still goes out without the attachment.
        if(uri!=null && !uri.isEmpty()) {
            File uriCertificate = new File(uri);
            try {
                params.put("certificate_file", uriCertificate);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                bmLeaveListener.CallSuccess(response);
            }

            // The integer code is not passed on, so listeners cannot tell one kind of failure from
            // another.
            @Override
            public void onFailure(int code) {
                bmLeaveListener.CallFailed();
            }
        });

    }

    @Override
    public void checkStatus(final BmLeaveListener bmLeaveListener) {
        String url = URLService.getURL_BM_LEAVE_STATUS();
        RequestParams params = new RequestParams();
        params.put("staff_id",new UserHelper(context).getStaffId());
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                bmLeaveListener.CallSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                bmLeaveListener.CallFailed();
            }
        });

    }

    @Override
    public void sendConfirmForget(String chk_id, final BmLeaveListener bmLeaveListener) {
        String url = URLService.getURL_BM_CONFIRM_FORGET();
        RequestParams params = new RequestParams();
        params.put("staff_id",new UserHelper(context).getStaffId());
        params.put("chk_id",chk_id);
        // The forget status is always sent as the fixed value Y; only chk_id varies between calls.
        params.put("status_forget","Y");
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                bmLeaveListener.CallSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                bmLeaveListener.CallFailed();
            }
        });
    }


}
