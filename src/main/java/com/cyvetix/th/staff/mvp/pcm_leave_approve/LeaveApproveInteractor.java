/*
 * Sends approval decisions to the server. Each method builds form parameters from the caller's
 * values, adds the staff id that UserHelper holds for this context, and posts them with
 * ApiService. It then passes the raw reply, or a bare failure, to the given LeaveApproveListener.
 * approve and lunchApprove differ only in the URL and in approve's extra new_check_in field.
 * Nothing is parsed here; the presenter decides what the reply means.
 */
package com.cyvetix.th.staff.mvp.pcm_leave_approve;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class LeaveApproveInteractor implements LeaveApproveMvp.LeaveApproveInteractor{
    private Context context;
    private ApiService apiService;

    public LeaveApproveInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void approve(String chkId, String status, String remark, String newCheckIn, final LeaveApproveListener leaveApproveListener) {
        String url = URLService.getURL_LEAVE_APPROVE();
        RequestParams params = new RequestParams();
        params.put("chk_id",chkId);
        params.put("status",status);
        params.put("remark",remark);
        params.put("new_check_in",newCheckIn);
        // approve_by comes from the stored staff id, not from a parameter, so the approver sent is
        // whoever UserHelper reports for this context.
        params.put("approve_by",new UserHelper(context).getStaffId());

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                leaveApproveListener.callSuccess(response);
            }

            @Override
            public void onFailure(int errorcode) {
                // The HTTP error code is dropped; the listener only learns that the call failed.
                leaveApproveListener.callFailure();
            }
        });
    }

    @Override
    public void lunchApprove(String chkId, String status, String remark, final LeaveApproveListener leaveApproveListener) {
        // Same request shape as approve, but posted to the lunch approval URL and without
        // new_check_in.
        String url = URLService.getURL_APPROVE_LUNCH();
        RequestParams params = new RequestParams();
        params.put("chk_id",chkId);
        params.put("status",status);
        params.put("remark",remark);
        params.put("approve_by",new UserHelper(context).getStaffId());

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                leaveApproveListener.callSuccess(response);
            }

            @Override
            public void onFailure(int errorcode) {
                leaveApproveListener.callFailure();
            }
        });
    }
}
