/*
 * Contracts for the stock-low screen. The presenter asks the interactor to fetch data and feeds
 * the parsed list of SaleFillInModel to the view.
 */
package com.cyvetix.th.staff.mvp.sales_fill_in;

import com.cyvetix.th.staff.models.SaleFillInModel;

import java.util.List;

public interface StockLowMvp {
    interface StockLowInteractor {
        void callServiceStockLow(StockLowListener.OnServiceStockLowListener listener);
    }

    interface StockLowPresenter {
        void getStockLow();
    }

    interface StockLowView {
        void setupView(List<SaleFillInModel> listData);

        void showDialogLoading();
        void hideDialogLoading();
        void showFail();
        void showSuccessful();
    }
}
