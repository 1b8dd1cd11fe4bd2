/*
 * Sends the two PC report requests to the server through ApiService and hands the raw response
 * text back to the caller's listener without parsing it. Each method builds a fresh UserHelper
 * from the stored context to read the staff id (and, for the PC list, the group id), posts these
 * as form parameters, and maps ApiService success to callSuccess and failure to callFailure.
 */
package com.cyvetix.th.staff.mvp.pcm_report_pc_list;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class PcmReportPcListInteractor implements PcmReportPcListMvp.PcmReportPcListInteractor {

    /**
     * One ApiService, created in the constructor, is shared by both requests.
     */
    private ApiService apiService;

    private Context context;

    public PcmReportPcListInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getPcList(final PcmReportPcListListener.OnServiceListener listener) {
        String url = URLService.getURL_PCM_REPORT_PC_LIST();
        RequestParams requestParams = new RequestParams();
        // UserHelper is constructed anew for each parameter, so the values are read at call time
        // rather than cached.
        requestParams.put("group_id", new UserHelper(context).getGroup_id());
        requestParams.put("staff_id", new UserHelper(context).getStaffId());

        // The HTTP status code from onFailure is not passed on, so callers only learn that the
        // request failed.
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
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

    @Override
    public void getListPcLevel(int view_all, final PcmReportPcListListener.OnServiceListener listener) {
        String url = URLService.getURL_LIST_PC_LEVEL();
        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        // The caller's view_all value is sent unchanged under the key show_all.
        requestParams.put("show_all", view_all);

        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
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
