/*
 * Posts the current staff id to the sale-stock endpoint and passes the raw response text back
 * through an OnServiceStockListener. Each call builds fresh request parameters, so calls share
 * only the stored context and the one ApiService created in the constructor.
 */
package com.cyvetix.th.staff.mvp.sales_stock;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class StockInteractor implements StockMvp.StockInteractor {
    private Context context;
    private ApiService apiService;

    public StockInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void callServiceStock(final StockListener.OnServiceStockListener listener) {
        String URL = URLService.getURL_SALE_STOCK();
        RequestParams params = new RequestParams();
        UserHelper userHelper = new UserHelper(context);
        params.put("staff_id", userHelper.getStaffId());
        // The HTTP failure code is not passed on, so the listener only learns that the call
        // failed.
        apiService.post(URL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                listener.callFailure();
            }
        });
    }
}
