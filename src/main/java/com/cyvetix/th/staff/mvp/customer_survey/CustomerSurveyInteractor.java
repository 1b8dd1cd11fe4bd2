/*
 * Posts the current staff id to the customer survey list endpoint and passes the raw reply, or a
 * bare failure, to the listener.
 */
package com.cyvetix.th.staff.mvp.customer_survey;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class CustomerSurveyInteractor implements CustomerSurveyMvp.CustomerSurveyInteractor {

    private Context context;
    private ApiService apiService;

    public CustomerSurveyInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getCustomerSurvey(final CustomerSurveyListener.OnServiceListener listener) {
        // The endpoint is written here directly rather than taken from URLService.
        String url = "https://api.sales-portal.example/api/list-customer-survey";
        RequestParams requestParams = new RequestParams();
        // Only the staff id is sent, so the server decides which surveys belong to this user.
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The status code is dropped and only the failure itself is passed on.
                listener.callFailure();
            }
        });
    }
}
