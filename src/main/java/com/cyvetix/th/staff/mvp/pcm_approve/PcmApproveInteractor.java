/*
 * Posts an approval decision for a check-in record and relays the outcome. approve packs the
 * caller's fields with the current staff id as approver. It posts them through the ApiService
 * created in the constructor, then passes the raw response body or a bare failure signal to the
 * PcmApproveListener.
 */
package com.cyvetix.th.staff.mvp.pcm_approve;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class PcmApproveInteractor implements PcmApproveMvp.PcmApproveInteractor {

    private Context context;
    private ApiService apiService;

    public PcmApproveInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void approve(String chkId, String status, String remark, String newCheckIn, String lateTime, final PcmApproveListener listener) {
        String url = URLService.getURL_PCM_APPROVE();
        RequestParams params = new RequestParams();
        params.put("chk_id", chkId);
        params.put("status", status);
        params.put("remark", remark);
        params.put("late_time", lateTime);
        params.put("new_check_in", newCheckIn);

        UserHelper userHelper = new UserHelper(this.context);
        // The approver is the staff id that UserHelper reads for the stored Context, not a caller
        // argument.
        params.put("approve_by", userHelper.getStaffId());

        this.apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int error) {
                // The integer error code is dropped, so the listener learns only that the call
                // failed.
                listener.callFailure();
            }
        });

    }
}
