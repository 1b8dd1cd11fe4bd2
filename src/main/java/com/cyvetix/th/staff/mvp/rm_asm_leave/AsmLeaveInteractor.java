/*
 * Posts leave requests on behalf of the logged-in staff member. One call fetches the leave list
 * for a date, and the other submits an action on a leave entry for that date. Both pass the raw
 * response text or a bare failure to the caller's listener and leave parsing to the presenter.
 */
package com.cyvetix.th.staff.mvp.rm_asm_leave;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class AsmLeaveInteractor implements AsmLeaveMvp.AsmLeaveInteractor {
    private Context context;
    private ApiService apiService;

    public AsmLeaveInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getAsmLeave(String date, final AsmLeaveListener.OnServiceListener listener) {
        Log.i("DEV-getAllPcLeave", date);
        String url = URLService.getURL_RM_ASM_LEAVE_ALL();
        RequestParams params = new RequestParams();
        // Unlike the check-in request, this one sends no group id, so the list is keyed by staff
        // id and date only.
        params.put("rm_id", new UserHelper(context).getStaffId());
        params.put("date_check", date);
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

    @Override
    public void getAsmLeaveAction(String actionId, String date, final AsmLeaveListener.OnServiceListener listener) {
        String url = URLService.getURL_RM_ASM_LEAVE_ACTION();
        RequestParams params = new RequestParams();
        params.put("rm_id", new UserHelper(context).getStaffId());
        params.put("date_check", date);
        // The action id is sent alongside the date, and the presenter reads the reply in the same
        // leave-list shape as the listing call.
        params.put("action_id", actionId);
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
