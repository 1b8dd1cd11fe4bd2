/*
 * Sends a personal report request for one staff member, store and month to the server, then passes
 * the raw response text to a PersonalReportListener. The endpoint depends on the signed-in user's
 * group id. Groups in the report_check_in_group_pc list use the personal report URL, and groups in
 * the report_check_in_group_bm list use the BM variant. The ApiService callback forwards a success
 * body unchanged and turns any failure status into a bare callFailure.
 */
package com.cyvetix.th.staff.mvp.pcm_personal_report;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.Arrays;

public class PersonalReportInteractor implements PersonalReportMvp.PersonalReportInteractor {

    private Context context;
    private ApiService apiService;

    public PersonalReportInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getPersonalReport(String staff_id, String store_id, String first_month,final PersonalReportListener listener) {

        String url = null;

        // The pc list is checked first, so a group id found in both lists gets the PC URL.
        if (Arrays.asList(Permission.report_check_in_group_pc).contains(new UserHelper(context).getGroup_id())) {
            url  = URLService.getURL_PERSONAL_REPORT(); // PC

        } else if (Arrays.asList(Permission.report_check_in_group_bm).contains(new UserHelper(context).getGroup_id())) {
            url = URLService.getURL_PERSONAL_REPORT_BM(); // BM
        }


        Log.i("PersonalReport", "staff_id=" + staff_id + "&store_id="+store_id+"&first_month="+first_month);

        RequestParams params = new RequestParams();
        params.put("staff_id", staff_id);
        params.put("store_id", store_id);
        params.put("first_month", first_month);

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                listener.callSuccess(result);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });

    }
}
