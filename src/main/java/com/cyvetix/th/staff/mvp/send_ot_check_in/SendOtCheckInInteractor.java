/*
 * Builds multipart form posts for an OT check-in and a check-out, each carrying a photo file. It
 * reports the raw reply or a failure through SendOtCheckInListener. Parameters come partly from
 * the caller and partly from the stored staff and group ids. If the photo path cannot be opened,
 * the listener gets SendFailed at once and nothing is posted; otherwise the reply arrives later
 * from ApiService.
 */
package com.cyvetix.th.staff.mvp.send_ot_check_in;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;

public class SendOtCheckInInteractor implements SendOtCheckInMvp.SendOtCheckInInteractor {
    private Context context;
    private ApiService apiService;
    /**
     * Created once in the constructor and read by sendData; checkOut makes its own UserHelper.
     */
    private UserHelper userHelper;

    public SendOtCheckInInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
        userHelper = new UserHelper(context);
    }

    /**
     * shop_id is sent as store_id, lat_lng as location and cost as allowance. filePath must name a
     * file that exists.
     */
    @Override
    public void sendData(String shop_id, String filePath, String lat_lng, String work_plan, String cost, final SendOtCheckInListener listener) {
        String url = URLService.getURL_OT_SEND_CHECK_IN();

        // Creating a File object does not touch the disk; a bad path only shows up when the file
        // is added to the params.
        File myFile = new File(filePath);

        RequestParams params = new RequestParams();
        params.put("store_id", shop_id);
        params.put("location", lat_lng);
        params.put("staff_id", userHelper.getStaffId());
        params.put("work_plan", work_plan);
        params.put("group_id", userHelper.getGroup_id());
        params.put("allowance", cost);

        try {
            // RequestParams opens the file here. If it does not exist, the error is logged and the
            // listener is told the send failed.
            params.put("filepic", myFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            listener.SendFailed();
            // Returning here means no request is sent, and this SendFailed is the only call the
            // listener gets.
            return;
        }

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String json_string) {
                listener.SendSuccess(json_string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.SendFailed();
            }
        });
    }

    /**
     * Sends only the staff id, the performance text, the checkout location and the photo; no group
     * id is included.
     */
    @Override
    public void checkOut(String work_performance, String location_chkout, String filePath, final SendOtCheckInListener listener) {
        String url = "";

        File myFile = new File(filePath);
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("work_performance", work_performance);
        params.put("location_chkout", location_chkout);
        try {
            // A missing photo file is logged and the listener is told the send failed.
            params.put("filepic", myFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            listener.SendFailed();
            return;
        }

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String json_string) {
                listener.SendSuccess(json_string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.SendFailed();
            }
        });
    }
}
