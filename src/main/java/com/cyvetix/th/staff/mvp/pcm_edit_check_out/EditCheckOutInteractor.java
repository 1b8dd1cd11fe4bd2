/*
 * Supplies two requests for editing a check-out: one fetches a date from the server and one posts
 * the check-out id to be edited. Both pass the raw response or a bare failure to an
 * EditCheckOutListener and leave parsing to the presenter.
 */
package com.cyvetix.th.staff.mvp.pcm_edit_check_out;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;

public class EditCheckOutInteractor implements EditCheckOutMvp.EditCheckOutInteractor {

    private Context context;
    private ApiService apiService;

    public EditCheckOutInteractor(Context context){
        this.context=context;
        apiService=new ApiService();
    }

    @Override
    public void getCurrentDate(final EditCheckOutListener listener) {
        // The date request sends an empty parameter set, so nothing from the caller is included.
        RequestParams rp= new RequestParams();
        // Server endpoint returning the current date
        apiService.post("http://api.example/api/now", rp, new ApiService.ApiServiceListener() {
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
    public void sendEdit(String chkId, final EditCheckOutListener listener) {
        String  url= URLService.getURL_EDIT_PC_CHECK_OUT();
        RequestParams rp=new RequestParams();
        // Only the check-out id is sent; unlike the approval requests, no staff id is attached.
        rp.put("chk_id",chkId);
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
