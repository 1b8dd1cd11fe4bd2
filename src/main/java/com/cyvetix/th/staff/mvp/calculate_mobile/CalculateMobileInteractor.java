/*
 * Sends the mobile calculation screen's two form POSTs through ApiService and hands each outcome
 * to a CalculateMobileListener.OnServiceListener. getMobileBrand posts an organisation id with a
 * brand id. postCompleteCheck posts a model id with the condition answers, the discounts, the
 * accessory and problem strings and the organisation id. On success the raw response string is
 * passed on unparsed, and on failure callFailure is called without the response code.
 */
package com.cyvetix.th.staff.mvp.calculate_mobile;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.service.ApiService;

public class CalculateMobileInteractor implements CalculateMobileMvp.CalculateInteractor{
    private Context context;
    private ApiService apiService;

    public CalculateMobileInteractor(Context context){
        this.context=context;
        apiService=new ApiService();
    }


    @Override
    public void getMobileBrand(int org,int brand,final CalculateMobileListener.OnServiceListener listener) {
        RequestParams params = new RequestParams();
        params.put("org_id", org);
        // The brand argument goes out under the key mms_id.
        params.put("mms_id", brand);
        // The endpoint is a fixed literal here, not looked up from a URL helper.
        String uri = "https://api.staffapp.example/api/mobile-brand-list";
        apiService.post(uri, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int responseCode) {
              // The response code is dropped, so the listener cannot tell one failure from
              // another.
              listener.callFailure();
            }
        });
    }

    @Override
    public void postCompleteCheck(int modelID, int statusID, int romID, int touchID, int appsleID, int condition, int scartchpID, int draftID, int decolorID, int value_oppo, int oppo_dis, int po_dis, String accessoryID, String problemID, int ord_id,
                                  final CalculateMobileListener.OnServiceListener listener) {
        RequestParams params = new RequestParams();
        params.put("model_id", modelID);
        params.put("status_discount", statusID);
        params.put("rom_id", romID);
        // Several keys differ from the parameter names: touchID is sent as turnon_id, appsleID as
        // logout_id, scartchpID as scratch_number, draftID as scratch_size and decolorID as
        // buy_id.
        params.put("turnon_id", touchID);
        params.put("logout_id", appsleID);
        params.put("condition_id", condition);
        params.put("scratch_number", scartchpID);
        params.put("scratch_size", draftID);
        params.put("buy_id", decolorID);
        params.put("value", value_oppo);
        params.put("oppo_discount", oppo_dis);
        params.put("po_discount", po_dis);
        params.put("accessory_id", accessoryID);
        params.put("problem_id", problemID);
        // ord_id is sent under org_id, the same key getMobileBrand uses.
        params.put("org_id", ord_id);
        String uri = "https://api.staffapp.example/api/mobile-calculate-mobile-check";
        apiService.post(uri, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int i) {
                listener.callFailure();
            }
        });
    }
}
