/*
 * Builds POST requests for the check-in screen's three server calls and passes each reply to a
 * CheckInListener. Every request carries the current staff id, read through UserHelper from the
 * Context given at construction, so callers never pass it. Replies are not parsed here. onSuccess
 * hands the raw body to callSuccess, and onFailure drops the status code and calls callFailure
 * with no arguments, leaving CheckInPresenter to interpret the result.
 */
package com.cyvetix.th.staff.mvp.bm_check_in;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class CheckInInteractor implements CheckInMvp.CheckInteractor {

    private Context context;
    /**
     * One ApiService is created per interactor and shared by all three requests.
     */
    private ApiService apiService;

    public CheckInInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void sendAction(String storeId, String actionId, String performance, final CheckInListener checkInListener) {
        Log.i("DEV", storeId + " - " + actionId);
        String url = URLService.getURL_BM_SEND_ACTION();
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("store_id", storeId);
        params.put("action_id", actionId);
        params.put("work_performance", performance);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                checkInListener.callSuccess(result);
            }
            @Override
            public void onFailure(int statusCode) {
                checkInListener.callFailure();
            }
        });
    }

    @Override
    public void checkStatus(final CheckInListener checkInListener) {
        String url = URLService.getURL_BM_CHECK_STATUS();
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                checkInListener.callSuccess(result);
            }
            @Override
            public void onFailure(int statusCode) {
                checkInListener.callFailure();
            }
        });
    }

    @Override
    public void sendConfirmForget(String chkId, final CheckInListener checkInListener) {
        String url = URLService.getURL_BM_CONFIRM_FORGET();
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("chk_id", chkId);
        params.put("status_forget", "Y");
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                checkInListener.callSuccess(result);
            }
            @Override
            public void onFailure(int statusCode) {
                checkInListener.callFailure();
            }
        });
    }

}
