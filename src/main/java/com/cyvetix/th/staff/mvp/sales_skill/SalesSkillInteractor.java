/*
 * Posts sales-skill requests: one fetches the topic list for a staff id and type level, the other
 * submits which choices were checked and unchecked. Both forward the raw body or the failure code
 * to a SalesSkillListener, and the submission also records the signed-in staff id as created_by.
 */
package com.cyvetix.th.staff.mvp.sales_skill;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.ArrayList;

public class SalesSkillInteractor implements SalesSkillMvp.SalesSkillInteractor {

    private Context context;
    private ApiService apiService;

    public SalesSkillInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getSalesSkillTopic(String typeLevel, String staffId, final SalesSkillListener salesSkillListener) {
        RequestParams params = new RequestParams();
        params.put("type_level",typeLevel);
        params.put("staff_id",staffId);
        // The topic URL is written inline here, while the choice submission takes its URL from
        // URLService.
        apiService.post("http://api.staffportal.example/api/sales-skill-topic", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                salesSkillListener.SendSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                // Unlike the leave listener, the failure code is kept and passed on.
                salesSkillListener.SendFailed(code);
            }
        });
    }

    @Override
    public void sendSkillChoice(ArrayList<String> checked, ArrayList<String> unchecked, String staffId, String typeLevel, final SalesSkillListener salesSkillListener) {

        String url = URLService.getURL_SEND_SKILL_CHOICE();

        RequestParams params = new RequestParams();
        // The two lists go into RequestParams as given; created_by comes from the signed-in user
        // and can differ from the staffId argument.
        params.put("checked",checked);
        params.put("unchecked",unchecked);
        params.put("staff_id",staffId);
        params.put("type_level",typeLevel);
        params.put("created_by",new UserHelper(context).getStaffId());

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                salesSkillListener.SendSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                salesSkillListener.SendFailed(code);
            }
        });
    }
}
