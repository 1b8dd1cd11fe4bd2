/*
 * Contracts for the timing-list screen: the presenter takes a date, asks the interactor to fetch
 * it, and drives the view's loading, success, failure and list-display calls.
 */
package com.cyvetix.th.staff.mvp.timing_list;

import com.cyvetix.th.staff.models.TimingListModel;

import java.util.List;

public interface TimingListMvp {
    interface TimingListView {
        void showDialogLoading();

        void hideDialogLoading();

        void showFail();

        void showSuccessful();

        void setupView(List<TimingListModel.TimingItem> timingItem);
    }

    interface TimingListPresenter {
        void getTimingList(String date);
    }

    interface TimingListInteractor {
        void getTimingList(String date, TimingListListener.OnServiceListener listener);
    }
}
