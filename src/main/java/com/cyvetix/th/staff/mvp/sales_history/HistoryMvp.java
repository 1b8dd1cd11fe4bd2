/*
 * Contracts for the sales-history screen. The presenter has the interactor fetch data and gives
 * the view the parsed list of SalesHistoryModel.
 */
package com.cyvetix.th.staff.mvp.sales_history;

import com.cyvetix.th.staff.models.SalesHistoryModel;

import java.util.List;

public interface HistoryMvp {
    interface HistoryInteractor {
        void callServiceHistory(HistoryListener.OnServiceHistoryListener listener);
    }

    interface HistoryPresenter {
        void getHistory();
    }

    interface HistoryView {
        void setupView(List<SalesHistoryModel> listHistory);

        void showDialogLoading();
        void hideDialogLoading();
        void showFail();
        void showSuccessful();
    }
}
