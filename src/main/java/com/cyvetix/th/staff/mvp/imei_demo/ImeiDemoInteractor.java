/*
 * Sends two kinds of POST through ApiService for demo devices: one fetches the IMEI list for the
 * signed-in staff member, and the other submits an IMEI against a store. Both attach the staff id
 * read from UserHelper at call time. Both forward only the raw body or a failure signal to the
 * listener, leaving parsing to ImeiDemoPresenter.
 */
package com.cyvetix.th.staff.mvp.imei_demo;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class ImeiDemoInteractor implements ImeiDemoMvp.ImeiDemoInteractor {
    private Context context;
    private ApiService apiService;

    public ImeiDemoInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getImeiList(final ImeiDemoListener.OnServiceListener listener) {
        String getImeiDemoListUrl = "http://api.staffportal.example/api/get-imei-demo-list";
        RequestParams params = new RequestParams();
        // The staff id is read per request rather than cached in a field.
        params.put("staff_id", new UserHelper(context).getStaffId());

        apiService.post(getImeiDemoListUrl, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String responseBody) {
                listener.callSuccess(responseBody);
            }

            @Override
            public void onFailure(int error) {
                listener.callFailure();
            }
        });

    }

    @Override
    public void sendImeiData(String store_id, String Imei_number, final ImeiDemoListener.OnServiceListener listener) {
        String sendImeiUrl = "http://api.staffportal.example/api/send-demo-imei";

        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("store_id", store_id);
        // Parameter keys are "staff_id", "store_id" and "imei", and renaming them changes what the
        // server receives.
        params.put("imei", Imei_number);

        apiService.post(sendImeiUrl, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String responseBody) {
                listener.callSuccess(responseBody);
            }

            @Override
            public void onFailure(int error) {
                // The error code is discarded here as well.
                listener.callFailure();
            }
        });
    }
}
