/*
 * Contracts for the history screen. The presenter takes a date, the interactor fetches it, and the
 * view receives the parsed PcHistoryModel list.
 */
package com.cyvetix.th.staff.mvp.bm_history;

import com.cyvetix.th.staff.models.PcHistoryModel;

import java.util.List;

public interface BmHistoryMvp {

    interface BmHistoryView {
        void showDialogLoading();
        void hideDialogLoading();
        void setupView(List<PcHistoryModel> history);
    }

    interface BmHistoryPresenter {
        void getBmHistory(String date);
    }

    interface BmHistoryInteractor {
        void getBmHistory(String date, BmHistoryListener.OnServiceHistoryListener listener);
    }
}
