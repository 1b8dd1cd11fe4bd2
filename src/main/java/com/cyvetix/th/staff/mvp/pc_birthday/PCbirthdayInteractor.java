/*
 * Fetches the birthday list of a given month for the signed-in staff member. getPCList picks one
 * of two endpoints by the user's group id, posts staff_id and smonth, and relays the raw reply or
 * a failure to the OnServiceBirthdayListener.
 */
package com.cyvetix.th.staff.mvp.pc_birthday;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class PCbirthdayInteractor implements PCbirthdayMvp.BirthdayInteractor {
    private ApiService apiService;
    private Context context;

    public PCbirthdayInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getPCList(int month,PCbirthdayListener.OnServiceBirthdayListener listener) {
       // Must not be null: a switch on a String dereferences it, so a null group id throws
       // NullPointerException before any request is sent.
       String getGroup = new UserHelper(context).getGroup_id();
        String url_byGroup ="";
        // group "9" uses the sales list, all other groups the ASM/RD list
        switch (getGroup){
            case "9":
                url_byGroup = "https://api.staff-portal.example/api/birthday-list-sales";
                break;
            default:
                url_byGroup = "https://api.staff-portal.example/api/birthday-list-asm-rd";
        }
        RequestParams params = new RequestParams();
        params.put("staff_id",new UserHelper(context).getStaffId());
        // The month is sent as given with no range check; for example, getPCList(3, listener)
        // sends smonth=3.
        params.put("smonth",month);
        apiService.post(url_byGroup, params, new ApiService.ApiServiceListener() {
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
