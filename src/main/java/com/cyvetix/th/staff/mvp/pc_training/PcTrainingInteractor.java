/*
 * Builds the POST requests for the new-staff training form: loading the form's lookup data, the
 * province list for an area, the hospital list for a province, saving the form with a picture, and
 * fetching history for a date. Each method creates fresh RequestParams, posts through one shared
 * ApiService and passes the raw reply or failure status straight to the given PcTrainingListener
 * without parsing it. The context is kept only to read staff_id and group_id from UserHelper, so
 * those values follow whatever user is stored when the call is made.
 */
package com.cyvetix.th.staff.mvp.pc_training;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

public class PcTrainingInteractor implements PcTrainingMvp.PcTrainingInteractor {
    private Context context;
    private ApiService apiService;

    public PcTrainingInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getFromData(final PcTrainingListener pcTrainingListener){
        String url = URLService.getURL_PC_TRAINING_FORM_DATA();

        RequestParams params = new RequestParams();
        // Only the stored staff id is sent. The presenter reads the area, province, prefix and
        // marital-status lists out of this one reply.
        params.put("staff_id",new UserHelper(context).getStaffId());

        this.apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                pcTrainingListener.SendSuccess(response);
            }
            @Override
            public void onFailure(int status) {
                pcTrainingListener.SendFailed(status);
            }
        });
    }
    @Override
    public void getProvinceList(Integer areaId,final PcTrainingListener pcTrainingListener) {
        String url = URLService.getURL_PC_TRAINING_PROVINCE_LIST();
        RequestParams params = new RequestParams();
        // The province list is filtered by the area chosen from the form data's area list.
        params.put("area_id",areaId);

        this.apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                pcTrainingListener.SendSuccess(response);
            }
            @Override
            public void onFailure(int status) {
                pcTrainingListener.SendFailed(status);
            }
        });
    }
    @Override
    public void getSsoHospitalList(String provinceId,final PcTrainingListener pcTrainingListener) {
        String url = URLService.getURL_PC_TRAINING_SSO_HOSPITAL();
        RequestParams params = new RequestParams();
        // The presenter uses this single request for all three hospital lists; only the callback
        // that receives the reply differs.
        params.put("province_id",provinceId);

        this.apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                pcTrainingListener.SendSuccess(response);
            }
            @Override
            public void onFailure(int status) {
                pcTrainingListener.SendFailed(status);
            }
        });
    }
    @Override
    public void sendInfo(HashMap<String, String> fields, String picPath, final PcTrainingListener pcTrainingListener) {
        String url = URLService.getURL_PC_TRAINING_SAVE_STAFF();
        File picFile = new File(picPath);
        RequestParams params = new RequestParams();
        // The whole field map is placed under the single key params rather than as separate
        // top-level fields.
        params.put("params",fields);
        // A missing picture file is only printed, and the form is then posted without pic.
        try {
            params.put("pic",picFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        this.apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                pcTrainingListener.SendSuccess(response);
            }
            @Override
            public void onFailure(int status) {
                pcTrainingListener.SendFailed(status);
            }
        });
    }
    @Override
    public void getHistoryNewPc(String date,final PcTrainingListener pcTrainingListener) {
        String url;
        // A group id of 4 selects the PC training history URL; any other value uses the general
        // training history URL. The stored group id must be non-null for this comparison.
        if (new UserHelper(context).getGroup_id().equals("4")){
            url = URLService.getURL_PC_TRAINING_HISTORY();
        }else {
            url = URLService.getURL_TRAINING_HISTORY();
        }
        RequestParams params = new RequestParams();
        params.put("date",date);
        // Both URLs receive the same date and staff_id fields.
        params.put("staff_id",new UserHelper(context).getStaffId());

        this.apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                pcTrainingListener.SendSuccess(response);
            }
            @Override
            public void onFailure(int status) {
                pcTrainingListener.SendFailed(status);
            }
        });
    }
}
