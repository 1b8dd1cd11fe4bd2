/*
 * Sends approval requests for staff check-ins, leave and overtime, and fetches the server's
 * current date. Each method builds form parameters, picks an endpoint and posts it through its own
 * ApiService. The raw response body goes to the caller's AsmApproveListener unparsed. On failure
 * the HTTP error code is dropped and only Failure() is called, so the presenter is left to parse
 * and react.
 */
package com.cyvetix.th.staff.mvp.asm_approve;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.Arrays;

public class AsmApproveInteractor implements AsmApproveMvp.AsmApproveInteractor{

    /**
     * Kept so that UserHelper can be built on each approval call to read the approver's staff id.
     */
    private Context context;
    /**
     * One ApiService per interactor, created in the constructor and shared by all four request
     * methods.
     */
    private ApiService apiService;

    public AsmApproveInteractor(Context context) {
        this.context    = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getCurrentDate(final AsmApproveListener asmApproveListener) {
        RequestParams params = new RequestParams();

        // Unlike the approval calls, this endpoint is a literal here and not a URLService lookup.
        apiService.post("http://api.staff-portal.example/api/now", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                asmApproveListener.Success(response);
            }

            @Override
            public void onFailure(int errorCode) {
                asmApproveListener.Failure();
            }
        });
    }

    /**
     * The first matching branch wins, so a groupId listed in more than one Permission array goes
     * to the earliest branch, PCM before TMS before BM. The literal checks call equals on the
     * constant, so a null groupId does not throw there and falls through to the default ASM
     * endpoint.
     */
    @Override
    public void approveCheckIn(String chk_id, String status, String remark, String new_check_in, String groupId, String late_time, final AsmApproveListener asmApproveListener) {

        // The approval endpoint depends on the group of the staff being approved
        String select;

        if (Arrays.asList(Permission.permission_group_pcm).contains(groupId)) {
            select = URLService.getURL_ASM_APPROVE_PCM();
        } else if (Arrays.asList(Permission.permission_group_tms).contains(groupId)) {
            select = URLService.getURL_ASM_APPROVE_TMS();
        } else if (Arrays.asList(Permission.report_check_in_group_bm).contains(groupId)) {
            select = URLService.getURL_APPROVE_BM_CHECK_IN();
        } else if ("12".equals(groupId)) {
            select = URLService.getURL_ASM_APPROVE_ADMIN();
        } else if ("SERVICE".equals(groupId)) {
            select = URLService.getURL_APPROVE_CHECK_IN_SERVICE();
        } else if ("27".equals(groupId)) {
            select = URLService.getURL_APPROVE_AM_CHECK_IN();
        } else if ("DRIVER".equals(groupId)) {
            select = URLService.getURL_APPROVE_CHECK_IN_DRIVER();
        } else {
            select = URLService.getURL_ASM_APPROVE();
        }

        // Only the check-in call sends late_time. The leave and OT calls send the same fields
        // without it.
        RequestParams params = new RequestParams();
        params.put("chk_id"       , chk_id);
        params.put("status"       , status);
        params.put("late_time"    , late_time);
        params.put("remark"       , remark);
        params.put("new_check_in" , new_check_in);
        // The approver id is read from UserHelper at call time, not cached in the interactor.
        params.put("approve_by"   , new UserHelper(context).getStaffId());

        apiService.post(select, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                asmApproveListener.Success(response);
            }

            @Override
            public void onFailure(int errorCode) {
                asmApproveListener.Failure();
            }
        });
    }

    /**
     * Uses the same routing order as approveCheckIn but has no DRIVER case, so a "DRIVER" groupId
     * reaches the default leave endpoint.
     */
    @Override
    public void approveLeave(String chk_id, String status, String remark, String new_check_in, String groupId, final AsmApproveListener asmApproveListener) {
        // The approval endpoint depends on the group of the staff being approved
        String select;

        if (Arrays.asList(Permission.permission_group_pcm).contains(groupId)){
            select = URLService.getURL_ASM_APPROVE_PCM_LEAVE();
        } else if (Arrays.asList(Permission.permission_group_tms).contains(groupId)){
            select = URLService.getURL_ASM_APPROVE_TMS_LEAVE();
        } else if (Arrays.asList(Permission.report_check_in_group_bm).contains(groupId)){
            select = URLService.getURL_APPROVE_BM_LEAVE();
        } else if ("12".equals(groupId)){
            select = URLService.getURL_ASM_APPROVE_ADMIN_LEAVE();
        } else if ("SERVICE".equals(groupId)){
            select = URLService.getURL_APPROVE_LEAVE_SERVICE();
        } else if ("27".equals(groupId)){
            select = URLService.getURL_APPROVE_AM_LEAVE();
        } else {
            select = URLService.getURL_ASM_APPROVE_LEAVE();
        }

        // The field names match approveCheckIn, so a server endpoint reads new_check_in even for
        // leave requests.
        RequestParams params = new RequestParams();
        params.put("chk_id"       , chk_id);
        params.put("status"       , status);
        params.put("remark"       , remark);
        params.put("new_check_in" , new_check_in);
        params.put("approve_by"   , new UserHelper(context).getStaffId());

        apiService.post(select, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                asmApproveListener.Success(response);
            }

            @Override
            public void onFailure(int errorCode) {
                asmApproveListener.Failure();
            }
        });
    }

    /**
     * Sends every group to the one overtime endpoint. There is no group-based routing.
     */
    @Override
    public void approveOT(String chk_id, String status, String remark, String new_check_in, String groupId, final AsmApproveListener asmApproveListener) {

        String select = URLService.getURL_APPROVE_CHECK_IN_OT();

        RequestParams params = new RequestParams();
        params.put("chk_id"       , chk_id);
        params.put("status"       , status);
        params.put("remark"       , remark);
        params.put("new_check_in" , new_check_in);
        params.put("approve_by"   , new UserHelper(context).getStaffId());

        apiService.post(select, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                asmApproveListener.Success(response);
            }

            @Override
            public void onFailure(int errorCode) {
                asmApproveListener.Failure();
            }
        });
    }
}
