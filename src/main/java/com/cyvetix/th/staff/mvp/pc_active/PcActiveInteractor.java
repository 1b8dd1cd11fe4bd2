/*
 * Fetches the PC active checklist questions for the signed-in staff member by posting their staff
 * id to a fixed endpoint, then passes the raw reply or a failure to a PcActiveListener.
 */
package com.cyvetix.th.staff.mvp.pc_active;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class PcActiveInteractor implements PcActiveMvp.PcActiveInteractor {
    private Context context;
    private ApiService apiService;

    PcActiveInteractor(Context context){
        this.context=context;
        apiService = new ApiService();
    }

    @Override
    public void getQuestion(PcActiveListener pcActiveListener) {
        RequestParams params = new RequestParams();
        // The staff id is read from UserHelper on each call rather than stored, so every request
        // uses the current value.
        params.put("staff_id",new UserHelper(context).getStaffId());
        apiService.post("https://api.staff-portal.example/api/pc-active-questions", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                pcActiveListener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                pcActiveListener.callFailure();
            }
        });
    }
}
