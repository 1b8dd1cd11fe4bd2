/*
 * Issues the check-in screen's three server requests: a status lookup, a check-out and an
 * allowance edit. Each is a POST through ApiService that carries the logged-in staff id. Every
 * method builds its RequestParams, posts them, and passes the outcome to the caller's
 * OnServiceStoreListener. The raw response string goes to callSuccess, and any failure becomes
 * callFailure with the HTTP code dropped. Parsing the response is left to the presenter, and the
 * ApiService and UserHelper built in the constructor are reused by every call.
 */
package com.cyvetix.th.staff.mvp.service_check_in;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class ServiceCheckInInteractor implements ServiceCheckInMvp.ServiceCheckInInteractor {
    private ApiService apiService;
    private Context context;
    private UserHelper userHelper;

    public ServiceCheckInInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
        userHelper = new UserHelper(context);
    }

    @Override
    public void getCheckStatus(final ServiceCheckInListener.OnServiceStoreListener listener) {

        String urlService = "";

        // The status endpoint is chosen by the user's group, with SERVICE and DRIVER each having
        // their own URL.
        if (userHelper.getGroup_id().equals("SERVICE")) {
            urlService = URLService.getURL_SERVICE_CHECK_IN_STATUS();
        } else if (userHelper.getGroup_id().equals("DRIVER")) {
            urlService = URLService.getURL_DRIVER_CHECK_IN_STATUS();
        }

        RequestParams requestParams = new RequestParams();
        // The status request's sole form field is the staff_id of the logged-in user.
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post(urlService, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                // The failure code is discarded here, so listeners cannot tell one HTTP error from
                // another.
                listener.callFailure();
            }
        });
    }

    @Override
    public void checkOut(final String workPercent, String location, final ServiceCheckInListener.OnServiceStoreListener listener) {
        String urlService = URLService.getURL_SERVICE_CHECK_OUT();

        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        // work_performance carries the workPercent string as given, with no range or format check
        // here.
        requestParams.put("work_performance", workPercent);
        requestParams.put("location", location);

        apiService.post(urlService, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                listener.callFailure();
            }
        });
    }


    @Override
    public void sendEditAllowance(String chkId, String allowance, final ServiceCheckInListener.OnServiceStoreListener listener) {

        // This endpoint is written inline instead of being taken from URLService like the other
        // two.
        String urlService = "https://api.staff-app.example/mobile/api-send-edit-allowance";

        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        requestParams.put("id", chkId);
        requestParams.put("allowance", allowance);

        apiService.post(urlService, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                listener.callFailure();
            }
        });
    }
}
