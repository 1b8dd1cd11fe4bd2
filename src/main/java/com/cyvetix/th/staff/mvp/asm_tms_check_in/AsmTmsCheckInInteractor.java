/*
 * Builds and posts the requests that fetch check-in lists for a given date, and passes the
 * server's raw reply to a listener supplied by the caller. Each call sends the current staff id as
 * asm_id and the requested date_check through the one ApiService created with the object.
 * ApiService's success and failure callbacks map directly onto callSuccess and callFailure.
 */
package com.cyvetix.th.staff.mvp.asm_tms_check_in;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.Arrays;

public class AsmTmsCheckInInteractor implements AsmTmsCheckInMvp.AsmTmsCheckInInteractor {

    /**
     * Used only to build a UserHelper on each request; that helper supplies the staff id sent as
     * asm_id.
     */
    private Context context;
    private ApiService apiService;

    public AsmTmsCheckInInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    /**
     * Always targets the TMS check-in endpoint and, unlike getListCheckIn, sends no group_id.
     */
    @Override
    public void getTmsListCheckIn(String date_check, final AsmTmsCheckInListener.OnServiceListener listener) {
        Log.i("DEV-getTmsListCheckIn", "date_check="+date_check);
        String URL_ASM_TMS_CHECK_IN = URLService.getURL_ASM_TMS_CHECK_IN();
        RequestParams params = new RequestParams();
        params.put("asm_id", new UserHelper(context).getStaffId());
        params.put("date_check", date_check);

        this.apiService.post(URL_ASM_TMS_CHECK_IN, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The HTTP status code is dropped, so the listener learns only that the call
                // failed.
                listener.callFailure();
            }
        });
    }

    @Override
    public void getListCheckIn(String date_check, String group_id, final AsmTmsCheckInListener.OnServiceListener listener) {
        Log.i("DEV-getListCheckIn", "date_check="+date_check);
        String url;
        // Chooses the endpoint by group membership: a group_id listed in
        // Permission.permission_group_tms goes to the TMS check-in URL, and any other value goes
        // to the PCM check-in URL.
        if(Arrays.asList(Permission.permission_group_tms).contains(group_id)) {
            url = URLService.getURL_ASM_TMS_CHECK_IN();
        } else {
            url = URLService.getURL_ASM_PCM_CHECK_IN();
        }
        RequestParams params = new RequestParams();
        params.put("asm_id", new UserHelper(context).getStaffId());
        params.put("date_check", date_check);
        // group_id is also sent, so the server receives the same value that chose the endpoint.
        params.put("group_id", group_id);

        this.apiService.post(url, params, new ApiService.ApiServiceListener() {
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
