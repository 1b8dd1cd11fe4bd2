/*
 * Contracts for the accessory stock screen's three layers: the view shows results and loading
 * state, the presenter takes user actions, and the interactor performs the matching request. Each
 * presenter method has an interactor twin with the same arguments plus an OnServiceListener.
 */
package com.cyvetix.th.staff.mvp.acc_stock_list;

import com.cyvetix.th.staff.models.AccStockListModel;
import com.cyvetix.th.staff.models.AccStockOutModel;

import java.util.List;

public interface AccStockMvp {

    /**
     * Implemented by the screen; the presenter calls it for every visible outcome.
     */
    interface AccStockView {
        void showDialogLoading();

        void hideDialogLoading();

        void setAccList(AccStockListModel model);

        /**
         * Stock-out results arrive as a plain list, while setAccList takes one wrapper model.
         */
        void setAccOutList(List<AccStockOutModel> accStockListModels);

        void showSuccessful();

        void showFail();
    }

    interface AccStockPresenter {
        void getAccList(String storeId, String urlAcc);

        void getAccOutList(String storeId, String dateTime);

        void sendAddStock(String storeId, String goodId, String colorId, String unit);

        void sendStockIn(String jsonData);

        void sendStockOut(String stockId, String unit);
    }

    interface AccStockInteractor {
        void getAccList(String storeId, String urlAcc, AccStockListener.OnServiceListener listener);

        void getAccOutList(String storeId, String dateTime, AccStockListener.OnServiceListener listener);

        void sendAddStock(String storeId, String goodId, String colorId, String unit, AccStockListener.OnServiceListener listener);

        void sendStockIn(String jsonData, AccStockListener.OnServiceListener listener);

        void sendStockOut(String stockId, String unit, AccStockListener.OnServiceListener listener);
    }
}
