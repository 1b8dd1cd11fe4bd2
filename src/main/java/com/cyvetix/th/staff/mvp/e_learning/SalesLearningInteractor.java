/*
 * Wraps each sales-learning server call in one method that builds the form fields, posts them
 * through a single ApiService and hands the raw response text to the caller's listener. Nothing is
 * parsed here; the presenter turns the text into models. A successful reply goes to callSuccess,
 * and any failure becomes callFailure, with the status code dropped. The calls form a chain:
 * types, then groups for a type, then the list for a group, then create and check of a code for a
 * learning item.
 */
package com.cyvetix.th.staff.mvp.e_learning;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class SalesLearningInteractor implements SalesLearningMvp.SalesLearningInteractor {

    /**
     * Kept so the list, create and check calls can build a UserHelper at call time and add the
     * staff id it reports.
     */
    private Context context;
    /**
     * Created once in the constructor and reused by every request this instance makes.
     */
    private ApiService apiService;

    public SalesLearningInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    /**
     * Posts an empty parameter set; this and the group call are the only ones here that send no
     * staff id.
     */
    @Override
    public void getLearningType(final SalesLearningListener.OnServiceSalesLearningListener listener) {
        RequestParams params = new RequestParams();
        apiService.post("https://api.staff-app.example/api/sale-learning-main-type", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * The id goes to the server as learning_type.
     */
    @Override
    public void getLearningGroup(String id, final SalesLearningListener.OnServiceSalesLearningListener listener) {
        RequestParams params = new RequestParams();
        params.put("learning_type",id);
        apiService.post("https://api.staff-app.example/api/sale-learning-group", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * The id goes out as group_id, together with the staff id that UserHelper reports when the
     * call is made.
     */
    @Override
    public void getLearningList(String id, final SalesLearningListener.OnServiceSalesLearningListener listener) {
        RequestParams params = new RequestParams();
        params.put("group_id",id);
        params.put("staff_id",new UserHelper(context).getStaffId());
        apiService.post("https://api.staff-app.example/api/sale-learning-list", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * The arguments map onto different field names: id becomes learning_group, minute becomes
     * order_by and oldCodeGen becomes knowledge_id_old, and the current staff id is added.
     */
    @Override
    public void postCodeCreate(String oldCodeGen, String minute, String id, final SalesLearningListener.OnServiceSalesLearningListener listener) {
        RequestParams params = new RequestParams();
        params.put("learning_group",id);
        params.put("order_by",minute);
        params.put("knowledge_id_old",oldCodeGen);
        params.put("staff_id",new UserHelper(context).getStaffId());
        apiService.post("https://api.staff-app.example/api/sale-learning-create", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * codeGen is sent as code_gen and knowledgeId as knowledge_id, with the staff id. The
     * presenter passes its idList argument in as knowledgeId.
     */
    @Override
    public void postCodeCheck(String codeGen, String knowledgeId, final SalesLearningListener.OnServiceSalesLearningListener listener) {
        RequestParams params = new RequestParams();
        params.put("code_gen",codeGen);
        params.put("knowledge_id",knowledgeId);
        params.put("staff_id",new UserHelper(context).getStaffId());
        apiService.post("https://api.staff-app.example/api/sale-learning-check", params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

}
