/*
 * Fetches one store's sales inventory. The apiCode fixed at construction selects one of three
 * endpoints, and the store id is posted to it. The raw response, or a bare failure, goes back
 * through StockDetailListener.
 */
package com.cyvetix.th.staff.mvp.sales_stock_detail;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;

public class StockDetailInteractor implements StockDetailMvp.StockDetailInteractor {
    private Context context;
    private ApiService apiService;
    private String apiCode;
    private String url_shopinventory;

    public StockDetailInteractor(Context context, String apiCode) {
        this.context = context;
        apiService = new ApiService();
        this.apiCode = apiCode;
    }

    @Override
    public void getShopId(String store_id, final StockDetailListener stockDetailListener) {
        // The endpoint is chosen on every call and stored in url_shopinventory. api6 selects the
        // by-store URL, api7 the by-scan URL and api8 the sell-out URL; any other code leaves the
        // field as it was.
        if (this.apiCode.equals("api6")) {
            url_shopinventory = URLService.getURL_SALE_INV_BY_STORE();
        } else if (this.apiCode.equals("api7")) {
            url_shopinventory = URLService.getURL_SALE_INV_BY_SCAN();
        } else if (this.apiCode.equals("api8")) {
            url_shopinventory = URLService.getURL_SALE_INV_BY_SELL_OUT();
        }

        RequestParams params = new RequestParams();
        params.put("store_id", store_id);
        apiService.post(url_shopinventory, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                stockDetailListener.callSuccess(response);

            }

            @Override
            public void onFailure(int code) {
                stockDetailListener.callFailure();
            }
        });
    }
}
