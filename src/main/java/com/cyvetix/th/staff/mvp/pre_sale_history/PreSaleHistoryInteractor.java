/*
 * Sends the signed form posts behind the pre-sale history screen: the distributor list and the
 * filtered history list. Each request carries the staff id from UserHelper, a fresh five-character
 * salt, and the Utils.Secret value of that staff id and salt, and goes out through
 * ApiService.post. Replies are not parsed here. The raw body goes to the caller's callSuccess, and
 * a failure becomes callFailure with its int code dropped, which leaves parsing and user messages
 * to the presenter.
 */
package com.cyvetix.th.staff.mvp.pre_sale_history;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

public class PreSaleHistoryInteractor implements PreSaleHistoryMvp.PreSaleHistoryInteracter {

    private Context context;
    private ApiService apiService;
    private UserHelper userHelper;

    public PreSaleHistoryInteractor(Context context) {
        this.context = context;
        apiService= new ApiService();
        userHelper = new UserHelper(context);
    }

    @Override
    public void getDistributor(final PreSaleHistoryListener.OnServiceListener listener) {
        String url = URLService.getURL_API_DISTRIBUTORS_LIST();
        // A new salt is made for each request. The same value must go into both "secret" and
        // "salt", so both puts must use this one salt and not call randomString again.
        String salt = Utils.randomString(5);
        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", userHelper.getStaffId());
        requestParams.put("secret", Utils.Secret(userHelper.getStaffId(), salt));
        requestParams.put("salt", salt);
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            // The status code is discarded, so the listener cannot tell one failure from another.
            @Override
            public void onFailure(int response) {
                listener.callFailure();
            }
        });
    }

    /**
     * Every filter string is posted as given, with no null or empty checks, so an unset filter
     * reaches the server exactly as the caller passed it.
     */
    @Override
    public void getHistory(String salesOrder , String presalesNo, String distributor, String status, String dateIn, String dateOut, final PreSaleHistoryListener.OnServiceListener listener) {
        String url = URLService.getURL_API_LIST_PRE_SALES_ORDER();
        String salt = Utils.randomString(5);
        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", userHelper.getStaffId());
        requestParams.put("secret", Utils.Secret(userHelper.getStaffId(), salt));
        requestParams.put("salt", salt);
        requestParams.put("presales_no", presalesNo);
        requestParams.put("sales_order_no", salesOrder);
        requestParams.put("start_date", dateIn);
        requestParams.put("end_date", dateOut);
        requestParams.put("status", status);
        // distributor_name is always posted empty; the chosen distributor travels only as
        // distributor_id.
        requestParams.put("distributor_name", "");
        requestParams.put("distributor_id", distributor);
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int response) {
                listener.callFailure();
            }
        });
    }
}
