/*
 * Builds the multipart POST requests for check-in and check-out, hands them to ApiService and
 * passes the outcome unchanged to the caller's PcSendCheckInListener. Each call makes new
 * RequestParams. The only shared state is the context, used to read UserHelper values, and one
 * ApiService created in the constructor. Neither method parses the reply; the presenter does that.
 */
package com.cyvetix.th.staff.mvp.pc_send_check_in;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;

public class PcSendCheckInInteractor implements PcSendCheckInMvp.PcSendCheckInInteractor{
    private Context context;
    private ApiService apiService;
    public PcSendCheckInInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void sendData(String storeId, String staffId
                        ,String picPath, String statusNewCheckIn, String workPlan
                        ,final PcSendCheckInListener pcSendCheckInListener ) {
        String url = URLService.getURL_SENT_SERVER();
        Log.e("URL",url);
        // picPath is wrapped as given. If no file exists there, the put below throws
        // FileNotFoundException, which is only printed, so the request still goes out without
        // filepic.
        File picFile = new File(picPath);
        RequestParams params = new RequestParams();
        params.put("store_id",storeId);
        params.put("staff_id",staffId);
        try {
            params.put("filepic",picFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        params.put("status_new_check_in",statusNewCheckIn);
        params.put("work_plan",workPlan);
        // group_id comes from UserHelper rather than the arguments, so it follows whichever user
        // is stored at call time.
        params.put("group_id",new UserHelper(context).getGroup_id());

        // Both callbacks pass the raw response body or failure status straight through.
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                pcSendCheckInListener.SendSuccess(response);
            }

            @Override
            public void onFailure(int status) {
                pcSendCheckInListener.SendFailed(status);
            }
        });
    }

    @Override
    public void sendCheckOut(String storeId,String workPerformance,String picPath,final PcSendCheckInListener pcSendCheckInListener) {
        // The storeId argument is only logged here. The staff_id actually posted is read from
        // UserHelper.
        Log.i("DEV",storeId + " - 2");
        String url = URLService.getURL_SENT_ACTION_SERVER();
        RequestParams params = new RequestParams();
        params.put("staff_id",new UserHelper(context).getStaffId());
        // action_id is always 2 for this request, and location_chkout is always posted as an empty
        // string.
        params.put("action_id",2);
        params.put("work_performance",workPerformance);
        params.put("location_chkout","");

        File picCheckOutFile = new File(picPath);

        try {
            // As in sendData, a missing picture file is only printed and the request is posted
            // without filepic.
            params.put("filepic",picCheckOutFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                pcSendCheckInListener.SendSuccess(response);
            }

            @Override
            public void onFailure(int status) {
                pcSendCheckInListener.SendFailed(status);
            }
        });
    }

}
