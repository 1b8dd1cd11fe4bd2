/*
 * Contracts for the date-based history screen: the view shows and hides a loading dialog and
 * receives parsed rows, the presenter takes a date, and the interactor fetches raw text for that
 * date.
 */
package com.cyvetix.th.staff.mvp.pc_history;

import com.cyvetix.th.staff.models.PcHistoryModel;

import java.util.List;

public interface PcHistoryMvp {
    interface PcHistoryView {
        void showDialogLoading();

        void hideDialogLoading();

        void setupView(List<PcHistoryModel> pcHistoryModels);
    }

    interface PcHistoryInteractor {
        void callServiceHistory(String date, PcHistoryListener.OnServiceHistoryListener listener);
    }

    interface PcHistoryPresenter {
        void getPcHistory(String date);
    }
}
