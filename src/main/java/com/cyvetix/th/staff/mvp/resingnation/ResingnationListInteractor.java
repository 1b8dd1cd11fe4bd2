/*
 * Posts three staff-scoped requests: a status lookup, a list lookup, and a submission carrying
 * off_date and remark. Each request builds form fields headed by staff_id, sends them through one
 * shared ApiService, and passes the raw response text to the caller's OnServiceListener. No
 * parsing happens here, and on failure the status code is dropped and only callFailure is called.
 */
package com.cyvetix.th.staff.mvp.resingnation;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class ResingnationListInteractor implements ResingnationMvp.ResingnationInteractor {

    /**
     * Created once with the interactor and shared by all three requests.
     */
    private ApiService apiService;
    /**
     * Kept only so each request can build a UserHelper to read the staff id.
     */
    private Context context;

    public ResingnationListInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    /**
     * getStatus and getList send the same single field, staff_id, and differ only in the endpoint
     * taken from URLService.
     */
    @Override
    public void getStatus(final ResingnationListListener.OnServiceListener listener) {
        String url = URLService.getURL_RESINGNATION_STATUS();

        RequestParams requestParams = new RequestParams();
        // A fresh UserHelper is built on each call, so the staff id is looked up at request time.
        requestParams.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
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
    public void getList(final ResingnationListListener.OnServiceListener listener) {
        String url = URLService.getURL_RESINGNATION_LIST();

        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is not passed on, so every failure looks the same to the
                // presenter.
                listener.callFailure();
            }
        });
    }

    /**
     * The date argument is sent as off_date and remark as remark, and neither is checked here.
     */
    @Override
    public void sendResingnation(String date, String remark, final ResingnationListListener.OnServiceListener listener) {
        String url = URLService.getURL_SEND_RESINGNATION();

        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        requestParams.put("off_date", date);
        requestParams.put("remark", remark);

        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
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
