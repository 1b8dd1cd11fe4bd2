/*
 * Sends the check-in screen's four requests as POSTs through one ApiService and hands the raw
 * response text back through an OnServiceListener. Each method builds its RequestParams with the
 * current staff id and adds any call-specific fields. It forwards onSuccess to callSuccess and
 * onFailure to callFailure, dropping the status code. Nothing is parsed here; the listener gets
 * the text exactly as received.
 */
package com.cyvetix.th.staff.mvp.abm_check_in;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class AbmCheckInInteractor implements AbmCheckInMvp.AbmCheckInInteractor {
    /**
     * Kept so a fresh UserHelper can be built per request, meaning the staff id is read when each
     * call is made rather than once at construction.
     */
    private Context context;
    /**
     * A single ApiService instance serves every request this interactor sends.
     */
    private ApiService apiService;

    public AbmCheckInInteractor(Context context){
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getCheckStatus(final AbmCheckInListener.OnServiceListener listener) {
        String url = URLService.getURL_ABM_CHECK_IN_STATUS();
        RequestParams param = new RequestParams();
        UserHelper helper = new UserHelper(context);
        param.put("staff_id", helper.getStaffId());
        // The HTTP status code is discarded on failure, so callers cannot tell one error from
        // another.
        apiService.post(url, param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getStoreList(final AbmCheckInListener.OnServiceListener listener) {
        String url = URLService.getURL_PC_STORE_LIST();
        RequestParams param = new RequestParams();
        UserHelper helper = new UserHelper(context);
        param.put("staff_id", helper.getStaffId());
        apiService.post(url, param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void checkOut(final AbmCheckInListener.OnServiceListener listener) {
        String url = URLService.getURL_BM_SEND_ACTION();
        RequestParams param = new RequestParams();
        UserHelper helper = new UserHelper(context);
        param.put("staff_id", helper.getStaffId());
        // Check-out posts to the shared action endpoint with the fixed action_id value "2"; the
        // staff id is the only other field.
        param.put("action_id",  "2");
        apiService.post(url, param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void sendConfirmForget(String chkId, final AbmCheckInListener.OnServiceListener listener) {
        String url = URLService.getURL_BM_CONFIRM_FORGET();
        RequestParams param = new RequestParams();
        UserHelper helper = new UserHelper(context);
        param.put("staff_id", helper.getStaffId());
        param.put("chk_id", chkId);
        // status_forget is always sent as "Y"; the caller only chooses which chk_id it applies to.
        param.put("status_forget", "Y");
        apiService.post(url, param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }
}
