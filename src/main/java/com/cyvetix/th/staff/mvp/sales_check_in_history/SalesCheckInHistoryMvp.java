/*
 * Contracts linking the check-in history screen. The view shows a loading dialog and the parsed
 * list, the presenter takes a date, and the interactor fetches that date's history asynchronously.
 */
package com.cyvetix.th.staff.mvp.sales_check_in_history;

import com.cyvetix.th.staff.models.SalesCheckInHistoryModel;

import java.util.List;

public interface SalesCheckInHistoryMvp {
    interface SalesCheckInHistoryView {
        void setupView(List<SalesCheckInHistoryModel> list);
        void showDialogLoading();
        void hideDialogLoading();
    }

    interface SalesCheckInHistoryPresenter {
        void getPcHistory(String date);
    }

    interface SalesCheckInHistoryInteractor {
        void callServiceHistory(String date, SalesCheckInHistoryListener.OnServiceHistoryListener listener);
    }
}
