/*
 * Submits an off date for a given staff member to the set-off-date URL, together with the current
 * user's id under pcm_id and a device IP address. The ApiService reply is forwarded straight to
 * the listener: a body goes to callSuccess, and any failure, whatever its code, goes to
 * callFailure.
 */
package com.cyvetix.th.staff.mvp.set_off_date;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

public class SetPcOffDateInteractor implements SetPcOffDateMvp.SetPcOffDateInteractor {
    private Context context;
    private ApiService apiService;

    public SetPcOffDateInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void setPcOffDate(String staffId, String offDate, final SetPcOffDateListener listener) {
        String url = URLService.getURL_SET_OFF_DATE();
        RequestParams params = new RequestParams();
        params.put("staff_id", staffId);
        params.put("off_date", offDate);
        // The staffId argument names whose date is set, while pcm_id is filled from UserHelper, so
        // the two values may differ.
        params.put("pcm_id", new UserHelper(context).getStaffId());
        params.put("ip", Utils.getIPAddress(true));
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String data) {
                listener.callSuccess(data);
            }

            @Override
            public void onFailure(int code) {
                listener.callFailure();
            }
        });
    }
}
