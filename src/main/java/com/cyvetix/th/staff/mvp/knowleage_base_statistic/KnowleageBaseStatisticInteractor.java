/*
 * Sends knowledge-base statistic and sales-learning requests to the server as form posts through
 * one ApiService. Each raw response string goes back to a caller-supplied listener without
 * parsing. Each method builds a fresh RequestParams and adds the staff id read from UserHelper
 * where the request carries one. ApiService's success and failure callbacks are then mapped onto
 * the listener's callSuccess and callFailure.
 */
package com.cyvetix.th.staff.mvp.knowleage_base_statistic;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.mvp.e_learning.SalesLearningListener;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class KnowleageBaseStatisticInteractor implements KnowleageBaseStatisticMvp.KnowleageBaseStatisticInteractor {

    /**
     * Created once in the constructor and shared by all three requests.
     */
    private ApiService apiService;
    /**
     * Kept only to build a UserHelper when a request needs the staff id.
     */
    private Context context;

    public KnowleageBaseStatisticInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();

    }

    /**
     * Posts a timer value against an item id for the signed-in staff member. The HTTP status
     * passed to onFailure is dropped, so the listener cannot tell failure kinds apart.
     */
    @Override
    public void addStatistic(String id, String timer, final KnowleageBaseStatisticListener.OnServiceListener listener) {

        String baseUrl = URLService.getURL_ADD_STATISTIC();
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("timer", timer);
        params.put("staff_id", new UserHelper(context).getStaffId());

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

    /**
     * Sends only the item id, with no staff id attached, unlike the other two requests.
     */
    @Override
    public void getStatistic(String id, final KnowleageBaseStatisticListener.OnServiceListener listener) {

        String baseUrl = URLService.getURL_GET_STATISTIC();
        RequestParams params = new RequestParams();
        params.put("id", id);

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

    /**
     * Unlike the other two calls, the address is a fixed string rather than a URLService getter.
     * The result goes to a SalesLearningListener instead of this package's listener.
     */
    @Override
    public void postCodeCreate(String knowledge_id_old, String order_by, String learning_group, final SalesLearningListener.OnServiceSalesLearningListener listener) {

        String baseUrl = "https://api.staffapp.example/api/sale-learning-create";
        RequestParams params = new RequestParams();

        params.put("learning_group", learning_group);
        params.put("order_by", order_by);
        params.put("knowledge_id_old", knowledge_id_old);
        params.put("staff_id", new UserHelper(context).getStaffId());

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
