/*
 * Builds the multipart form for an event photo, reading the signed-in staff id fresh from
 * UserHelper on each call. It posts the form through ApiService and turns its callbacks into the
 * listener's success and failure.
 */
package com.cyvetix.th.staff.mvp.pc_event_receive;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Posts the event photo as multipart field filepic, with the action and check ids.
 */
public class PcEventReceiveInteractor implements PcEventReceiveMvp.PcEventReceiveInteractor {

    private Context context;
    private ApiService apiService;

    public PcEventReceiveInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void sendData(String actionId, String chkId, String pathFile, final PcEventReceiveListener listener) {
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("action_id", actionId);
        params.put("chk_id", chkId);
        // A missing file is logged and reported as a failure; the form is not sent.
        try {
            // RequestParams requires the file to exist when it is added, so an empty or wrong path
            // is caught here before any request goes out.
            params.put("filepic", new File(pathFile));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            listener.callFailure();
            return;
        }
        apiService.post(URLService.getURL_SEND_DATA_EVENT(), params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The HTTP status code is dropped, so the listener cannot tell a server error from
                // a lost connection.
                listener.callFailure();
            }
        });
    }
}
