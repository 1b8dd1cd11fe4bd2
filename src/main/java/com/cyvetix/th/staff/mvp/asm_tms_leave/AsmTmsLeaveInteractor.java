/*
 * Sends the requests behind the leave lists, choosing between TMS and PCM endpoints by group, and
 * passes the raw reply to a listener. Both methods post group_id, the staff id as asm_id and
 * date_check through the one ApiService created with the object, and getListTmsLeaveAction also
 * posts action_id. ApiService's success and failure callbacks map directly onto callSuccess and
 * callFailure.
 */
package com.cyvetix.th.staff.mvp.asm_tms_leave;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.Arrays;

public class AsmTmsLeaveInteractor implements AsmTmsLeaveMvp.AsmTmsLeaveInteractor {

    private Context context;
    private ApiService apiService;

    public AsmTmsLeaveInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getListTmsLeave(String date_check, String group_id, final AsmTmsLeaveListener.OnServiceListener listener) {
        Log.i("DEV-ListTmsLeave", date_check);
        String url;
        // A group_id found in Permission.permission_group_tms selects the TMS leave-all URL; any
        // other value selects the PCM one.
        if(Arrays.asList(Permission.permission_group_tms).contains(group_id)) {
            url = URLService.getURL_ASM_TMS_LEAVE_ALL();
        } else {
            url = URLService.getURL_ASM_PCM_LEAVE_ALL();
        }
        RequestParams params = new RequestParams();
        params.put("group_id", group_id);
        params.put("asm_id", new UserHelper(context).getStaffId());
        params.put("date_check", date_check);

        this.apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is not passed on, so the listener learns only that the request
                // failed.
                listener.callFailure();
            }
        });
    }

    /**
     * Makes the same endpoint choice as getListTmsLeave but against the leave-action URLs, and
     * adds action_id to the parameters.
     */
    @Override
    public void getListTmsLeaveAction(String action_id, String date_check, String group_id,
            final AsmTmsLeaveListener.OnServiceListener listener) {
        String url;
        if(Arrays.asList(Permission.permission_group_tms).contains(group_id)) {
            url = URLService.getURL_ASM_TMS_LEAVE_ACTION();
        } else {
            url = URLService.getURL_ASM_PCM_LEAVE_ACTION();
        }
        RequestParams params = new RequestParams();
        params.put("group_id", group_id);
        params.put("asm_id", new UserHelper(context).getStaffId());
        params.put("date_check", date_check);
        // action_id is sent exactly as given; nothing here checks it.
        params.put("action_id", action_id);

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
