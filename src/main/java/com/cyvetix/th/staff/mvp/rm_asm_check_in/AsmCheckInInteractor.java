/*
 * Sends the check-in history request for one date and passes back either the raw response text or
 * a bare failure through an AsmCheckInListener.OnServiceListener. The presenter does the JSON
 * parsing, so this class only builds the form parameters from the logged-in staff data and posts
 * them.
 */
package com.cyvetix.th.staff.mvp.rm_asm_check_in;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class AsmCheckInInteractor implements AsmCheckInMvp.AsmCheckInInteractor {
    private Context context;
    private ApiService apiService;

    public AsmCheckInInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getAsmCheckIn(String date, final AsmCheckInListener.OnServiceListener listener) {
        Log.i("DEV-getSalesCheckIn", "date_check=" + date);
        String url = URLService.getURL_ASM_CHECK_IN_HISTORY();
        RequestParams params = new RequestParams();
        params.put("rm_id", new UserHelper(context).getStaffId());
        params.put("date_check", date);
        params.put("group_id", new UserHelper(context).getGroup_id());
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                // The response string is forwarded unparsed, and onFailure drops the status code,
                // so listeners cannot tell failure causes apart.
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }
}
