/*
 * Builds form parameters for two approval requests and posts them through a single ApiService,
 * handing the raw response body or a bare failure back to the caller's OnServiceListener. Both
 * requests attach the staff id that UserHelper reads with the stored context, so that context must
 * be usable for the lookup. Parsing and view updates are left to the presenter, and the failure
 * status code is dropped here.
 */
package com.cyvetix.th.staff.mvp.pcm_approve_offdate;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class PcmApproveOffdateInteractor implements PcmApproveOffdateMvp.PcmApproveOffdateInteractor{

    private Context context;
    /**
     * One ApiService instance is created in the constructor and shared by both request methods.
     */
    private ApiService apiService;

    public PcmApproveOffdateInteractor(Context context){
        this.context=context;
        apiService=new ApiService();
    }

    @Override
    public void getList(String status, String date, final PcmApproveOffdateListener.OnServiceListener listener) {
        String  url= URLService.getURL_APPROVE_RESINGNATION_LIST();
        RequestParams rp=new RequestParams();
        // The staff id is looked up on each call, so the value current at request time is sent
        // rather than one captured in the constructor.
        rp.put("staff_id",new UserHelper(context).getStaffId());
        rp.put("status",status);
        rp.put("date",date);
        apiService.post(url, rp, new ApiService.ApiServiceListener() {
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
    public void sendStatus(String id, String status, String note, final PcmApproveOffdateListener.OnServiceListener listener) {
        String url= URLService.getURL_APPROVE_RESINGNATION();
        RequestParams rp =new RequestParams();
        rp.put("id",id);
        rp.put("status",status);
        rp.put("reject_remark",note);
        rp.put("staff_id",new UserHelper(context).getStaffId());
        apiService.post(url, rp, new ApiService.ApiServiceListener() {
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
