/*
 * Sends the two photo uploads of this flow as POSTs. The check-in carries store, staff, location,
 * work plan and group id, and the check-out carries work performance and action_id 2. Each
 * attaches the image at filePath as filepic. When the file cannot be opened, the listener gets
 * SendFailed(0) at once and nothing is posted. Otherwise ApiService's success body or HTTP status
 * code is passed on unchanged.
 */
package com.cyvetix.th.staff.mvp.bm_send_check_in;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;

public class BmSendCheckInInteractor implements BmSendCheckInMvp.BmSendCheckInInteractor {

    private Context context;
    private ApiService apiService;

    public BmSendCheckInInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void sendData(String storeId, String staffId, String filePath, String lat, String work, final BmSendCheckInListener bmSendCheckInListener) {
        String url = URLService.getURL_BM_SEND_CHECK_IN();
        Log.e("URL", url);
        File file = new File(filePath);
        RequestParams params = new RequestParams();
        params.put("store_id", storeId);
        params.put("staff_id", staffId);
        // The lat argument is sent under the location key.
        params.put("location", lat);
        params.put("work_plan", work);
        params.put("group_id", new UserHelper(context).getGroup_id());
        // If the file cannot be opened, put throws before adding filepic. The request is then
        // not posted and the failure is passed on to the listener.
        try {
            params.put("filepic", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The 0 passed here stands for a request that was never made.
            bmSendCheckInListener.SendFailed(0);
            return;
        }
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                bmSendCheckInListener.SendSuccess(result);
            }

            @Override
            public void onFailure(int statusCode) {
                bmSendCheckInListener.SendFailed(statusCode);
            }
        });
    }

    @Override
    public void sendCheckOut(String storeId, String performance, String filePath, final BmSendCheckInListener bmSendCheckInListener) {
        Log.i("DEV", storeId + " - 2");
        String url = URLService.getURL_BM_SEND_ACTION();
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("action_id", 2);
        params.put("work_performance", performance);
        // Here the file is attached after the other fields are set. As in sendData, a missing file
        // stops the call before anything is posted.
        File file = new File(filePath);
        try {
            params.put("filepic", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            bmSendCheckInListener.SendFailed(0);
            return;
        }
        // The status code of a failed request reaches the listener unchanged.
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String result) {
                bmSendCheckInListener.SendSuccess(result);
            }

            @Override
            public void onFailure(int statusCode) {
                bmSendCheckInListener.SendFailed(statusCode);
            }
        });
    }
}
