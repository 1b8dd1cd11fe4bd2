/*
 * Builds form parameters for the overtime check-in screen and posts them through one ApiService,
 * passing each reply back to the caller's OnServiceListener. Every method follows the same path:
 * pick the URL, fill a RequestParams, post it, then forward the body string to callSuccess, or
 * drop the status code and call callFailure. The staff id is read from UserHelper on each call,
 * except in sendUpdateData, which takes it as an argument. Parsing the reply is left to the
 * listener.
 */
package com.cyvetix.th.staff.mvp.check_in_ot;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;

public class CheckInOtInteractor implements CheckInOtMvp.CheckInOtInteractor {

    /**
     * Used only to build a UserHelper for each request, so the stored staff id is read fresh every
     * time.
     */
    private Context context;
    /**
     * One HTTP client shared by all four requests of this instance.
     */
    private ApiService apiService;

    public CheckInOtInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getCheckStatus(final CheckInOtListener.OnServiceListener listener) {
        final String urlApi = URLService.getURL_OT_CHECK_IN_STATUS();
        RequestParams params = new RequestParams();
        // The only parameter sent: the staff id that UserHelper holds.
        params.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post(urlApi, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String res) {
                listener.callSuccess(res);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is dropped here, so callers cannot tell a server error from a
                // network failure.
                listener.callFailure();
            }
        });
    }

    /**
     * Both picture paths must be non-null, because the isEmpty check below throws
     * NullPointerException before any request is built.
     */
    @Override
    public void sendData(String time_check_in, String time_check_out, String pic_check_in, String pic_check_out, String ot_work_performance, final CheckInOtListener.OnServiceListener listener) {
        String urlApi = URLService.getURL_OT_SEND_CHECK_IN();
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("check_in", time_check_in);
        params.put("check_out", time_check_out);
        params.put("work_performance", ot_work_performance);
        // An empty picture path leaves that file field out, as the form lets the user send without
        // photos. If a given picture file is missing, the listener is told of the failure and
        // nothing is posted.
        try {
            if (!pic_check_in.isEmpty()) {
                params.put("filepic", new File(pic_check_in));
            }
            if (!pic_check_out.isEmpty()) {
                params.put("filepic_chkout", new File(pic_check_out));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            listener.callFailure();
            return;
        }
        apiService.post(urlApi, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String res) {
                listener.callSuccess(res);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getOtDetail(String id, final CheckInOtListener.OnServiceListener listener) {
        // A fixed address, not one taken from URLService as the two check-in calls do.
        String urlApi = "https://api.staffapp.example/mobile/api-get-ot-detail";
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        // The record id is passed through as given, next to the stored staff id.
        params.put("id", id);
        apiService.post(urlApi, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String res) {
                listener.callSuccess(res);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void sendUpdateData(String staff_id, String chk_id, String time_check_in, String time_check_out,
                               String pic_check_in, String pic_check_out, String ot_work_performance, final CheckInOtListener.OnServiceListener listener) {
        String urlApi = "https://api.staffapp.example/mobile/api-ot-send-update";
        RequestParams params = new RequestParams();
        // The staff id comes from the caller here, not from UserHelper, so the caller decides
        // which id the update is sent under.
        params.put("staff_id", staff_id);
        // chk_id is sent as given, and it is the only field this request adds over sendData.
        params.put("chk_id", chk_id);
        params.put("check_in", time_check_in);
        params.put("check_out", time_check_out);
        params.put("work_performance", ot_work_performance);
        try {
            // Unlike sendData, a null path is treated like an empty one and just leaves that file
            // field out.
            if (pic_check_in != null && !pic_check_in.isEmpty()) {
                params.put("filepic", new File(pic_check_in));
            }
            if (pic_check_out != null && !pic_check_out.isEmpty()) {
                params.put("filepic_chkout", new File(pic_check_out));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A missing file fails the listener at once, and the early return keeps the post from
            // running.
            listener.callFailure();
            return;
        }
        apiService.post(urlApi, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String res) {
                listener.callSuccess(res);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }
}
