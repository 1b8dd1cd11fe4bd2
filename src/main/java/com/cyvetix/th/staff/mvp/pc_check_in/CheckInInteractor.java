package com.cyvetix.th.staff.mvp.pc_check_in;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

/**
 * Posts the PC check-in requests; staff_id always comes from the signed-in user.
 */
public class CheckInInteractor implements CheckInMvp.CheckInteractor {

    private Context context;
    private ApiService apiService;

    public CheckInInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    /**
     * Lunch ("3") and break ("4") go to the same send-action endpoint as the photo check-out. A
     * null performance is left out of the form.
     */
    @Override
    public void check(String storeId, String actionId, String performance, CheckInListener checkInListener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("store_id", storeId);
        params.put("action_id", actionId);
        params.put("work_performance", performance);
        post(URLService.getURL_SENT_ACTION_SERVER(), params, checkInListener);
    }

    /**
     * The PC status and the trainee count status take the same form; only the URL differs.
     */
    @Override
    public void checkStatus(String url, CheckInListener checkInListener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        post(url, params, checkInListener);
    }

    @Override
    public void sendConfirmForget(String chkId, CheckInListener checkInListener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("chk_id", chkId);
        params.put("status_forget", "Y");
        post(URLService.getURL_PC_CONFIRM_FORGET(), params, checkInListener);
    }

    private void post(String url, RequestParams params, final CheckInListener checkInListener) {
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
