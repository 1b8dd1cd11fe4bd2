/*
 * Sends a staff-detail lookup to the server and passes the result to a listener that the caller
 * supplies. The constructor creates its own ApiService. getStaffDetail posts the id as the
 * "staff_id" form field and forwards the raw response body on success, or reports a bare failure.
 */
package com.cyvetix.th.staff.mvp.staff_detail;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;

public class StaffDetailInteractor implements StaffDetailtMvp.StaffDetailInteractor {

    private ApiService apiService;

    private Context context;

    public StaffDetailInteractor(Context context) {

        this.context = context;

        apiService = new ApiService();

    }

    @Override
    public void getStaffDetail(String staffId, StaffDetailListener.OnServiceListener listener) {
        String url = URLService.getURL_STAFF_DETAIL();
        RequestParams params = new RequestParams();
        params.put("staff_id", staffId);

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }
}
