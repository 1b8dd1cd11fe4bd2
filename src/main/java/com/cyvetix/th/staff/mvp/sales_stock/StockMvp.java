/*
 * Groups the sales stock screen's contracts. The presenter calls the interactor, then drives the
 * view with loading and result states and the parsed SalesStockModel list.
 */
package com.cyvetix.th.staff.mvp.sales_stock;

import com.cyvetix.th.staff.models.SalesStockModel;

import java.util.List;

public interface StockMvp {
    interface StockView {
        void showDialogLoading();
        void hideDialogLoading();
        void showSuccessful();
        void showFail();
        void setupView(List<SalesStockModel> lstStock);
    }

    interface StockPresenter {
        void getStock();
    }

    interface StockInteractor {
        void callServiceStock(StockListener.OnServiceStockListener callback);
    }
}
