/*
 * Builds and sends the approval screen's POST requests. Each method picks an endpoint from
 * URLService and fills RequestParams with the staff id from UserHelper, plus either a date or a
 * string of check ids. It then posts through the one ApiService created in the constructor.
 * Responses are not parsed here: the raw body goes unchanged to the listener's callSuccess, and a
 * failure reaches callFailure without its error code. The methods return nothing, so results
 * arrive only through that listener.
 */
package com.cyvetix.th.staff.mvp.service_approve;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

/**
 * One instance serves any number of requests, since nothing changes between calls apart from what
 * the constructor builds; the presenter creates it with its own context.
 */
public class ServiceApproveInteractor implements ServiceApproveMvp.ServiceApproveInteractor {

    private Context context;
    private ApiService apiService;
    private UserHelper userHelper;

    /**
     * The ApiService and the UserHelper field are built once here; the context is kept so later
     * calls can build further UserHelper instances from it.
     */
    public ServiceApproveInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
        userHelper = new UserHelper(context);
    }

    @Override
    public void getCheckInWaiting(String date, final ServiceApproveListener.OnServiceListener listener) {
        String url_service = URLService.getURL_ALL_SERVICE_WAITING();
        RequestParams params = new RequestParams();
        // staff_id comes from a new UserHelper built from the stored context, not from the
        // userHelper field, which only getAllHistory reads.
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("date_check", date);

        // The anonymous listener only relays: the body string is passed on as received, and the
        // int error code is dropped, so callers get one failure signal whatever the code was.
        apiService.post(url_service, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int errorCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getCheckInHistory(String date, final ServiceApproveListener.OnServiceListener listener) {
        // Same request shape as getCheckInWaiting (staff_id plus date_check); only the endpoint
        // differs.
        String url_service = URLService.getURL_ALL_SERVICE_CHECK_IN();
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("date_check", date);

        apiService.post(url_service, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int errorCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getLeaveHistory(String date, final ServiceApproveListener.OnServiceListener listener) {
        // Leave history uses the same two parameters again, against the leave endpoint.
        String url_service = URLService.getURL_ALL_SERVICE_LEAVE();
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("date_check", date);

        apiService.post(url_service, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int errorCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getAllHistory(String date, final ServiceApproveListener.OnServiceListener listener) {
        String url_service = "";
        // The group id selects the endpoint: "APPROVE_SERVICE" posts to the service history URL
        // and "APPROVE_DRIVER" to the driver history URL. equals is called on the literal, so a
        // null group id simply matches neither.
        if ("APPROVE_SERVICE".equals(userHelper.getGroup_id())) {
            url_service = URLService.getURL_ALL_SERVICE_HISTORY();
        } else if ("APPROVE_DRIVER".equals(userHelper.getGroup_id())) {
            url_service = URLService.getURL_ALL_DRIVER_HISTORY();
        }
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("date_check", date);

        apiService.post(url_service, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int errorCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void sendApproveMulti(String chkIds, final ServiceApproveListener.OnServiceListener listener) {
        String url_service = URLService.getURL_APPROVE_MULTI_CHECK();
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        // chk_id carries chkIds as one string, exactly as passed in; this request sends no date,
        // and this method neither splits nor checks the ids.
        params.put("chk_id", chkIds);

        apiService.post(url_service, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int errorCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getAllHistoryOT(String date, final ServiceApproveListener.OnServiceListener listener) {
        String url_service = URLService.getURL_ALL_OT_HISTORY();
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        // The overtime history request is the only one that sends staff_code alongside staff_id.
        params.put("staff_code", new UserHelper(context).getStaffCode());
        params.put("date_check", date);

        apiService.post(url_service, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int errorCode) {
                listener.callFailure();
            }
        });
    }

}
