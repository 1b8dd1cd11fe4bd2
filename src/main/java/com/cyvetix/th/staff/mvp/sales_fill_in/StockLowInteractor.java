/*
 * Posts the current staff id to the stock-low URL from URLService. It then relays the raw response
 * body or a bare failure to the listener.
 */
package com.cyvetix.th.staff.mvp.sales_fill_in;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

public class StockLowInteractor implements StockLowMvp.StockLowInteractor {

    private Context context;
    private ApiService apiService;

    public StockLowInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }


    @Override
    public void callServiceStockLow(final StockLowListener.OnServiceStockLowListener listener) {
        // The URL is read from URLService on every call rather than stored.
        String native_URL = URLService.getURL_SALE_STOCK_LOW();
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post(native_URL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String clientData) {
                listener.callSuccess(clientData);
            }

            @Override
            public void onFailure(int statusCode) {
                // The HTTP status code is discarded; the listener only gets callFailure.
                listener.callFailure();
            }
        });
    }
}
