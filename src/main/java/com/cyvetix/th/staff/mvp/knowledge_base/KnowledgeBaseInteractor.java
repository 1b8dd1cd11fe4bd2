/*
 * Fetches knowledge-base data as form posts through ApiService and passes each raw response string
 * to a listener unparsed. Both requests send the group id from UserHelper. The article request
 * also adds the staff id and the caller's type, enable and display filters. ApiService's HTTP
 * status on failure is dropped, so callers see only callFailure.
 */
package com.cyvetix.th.staff.mvp.knowledge_base;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class KnowledgeBaseInteractor implements KnowledgeBaseMvp.KnowledgeBaseInteractor {

    private ApiService apiService;
    private Context context;

    public KnowledgeBaseInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    /**
     * Takes no request arguments from the caller; the only parameter sent is the signed-in user's
     * group id.
     */
    @Override
    public void getSalesKnowledgeBaseType(final KnowledgeBaseListener.OnServiceListener listener) {
        String baseUrl = URLService.getURL_SALES_KNOWLEDGE_TYPE();

        RequestParams params = new RequestParams();
        params.put("group_id", new UserHelper(context).getGroup_id());

        apiService.post(baseUrl, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getKnowledgeInfo(int typeId, String enable, String typeShow, final KnowledgeBaseListener.OnServiceListener listener) {
        String baseUrl = URLService.getURL_SALES_KNOWLEDGE();
        RequestParams params = new RequestParams();

        // Two separate UserHelper instances are built, one for each value, both reading through
        // the same stored context.
        params.put("group_id", new UserHelper(context).getGroup_id());
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("type_id", typeId);
        params.put("enable", enable);
        params.put("type_show", typeShow);

        apiService.post(baseUrl, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int status) {
                listener.callFailure();
            }
        });

    }
}
