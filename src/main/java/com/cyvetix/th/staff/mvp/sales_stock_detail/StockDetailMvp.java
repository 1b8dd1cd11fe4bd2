/*
 * Contracts for the store stock detail screen. The presenter takes a store id, the interactor
 * posts it to an endpoint chosen by api code, and the view receives that code and the parsed
 * SalesStockDetailModel list.
 */
package com.cyvetix.th.staff.mvp.sales_stock_detail;

import com.cyvetix.th.staff.models.SalesStockDetailModel;

import java.util.List;

public interface StockDetailMvp {
    interface StockDetailView {
        void showDialogLoading();

        void hideDialogLoading();

        void getApiCode(String apiCode);

        void setupView(List<SalesStockDetailModel> lstStockDetail);
    }

    interface StockDetailPresenter {
        void getShopId(String store);
    }

    interface StockDetailInteractor {
        void getShopId(String store_id, final StockDetailListener stockDetailListener);
    }
}
