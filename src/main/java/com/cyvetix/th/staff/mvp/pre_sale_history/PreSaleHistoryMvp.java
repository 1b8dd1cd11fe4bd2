/*
 * Contracts of the pre-sale history screen: the presenter takes filter strings from the view,
 * passes them to the interactor with a listener, and answers through the view's list, distributor,
 * loading and success or error callbacks.
 */
package com.cyvetix.th.staff.mvp.pre_sale_history;

import com.cyvetix.th.staff.models.DistributorModal;
import com.cyvetix.th.staff.models.PreSaleHistoryListModel;

import java.util.List;

public interface PreSaleHistoryMvp {

    interface PreSaleHistoryView {
        void resDistributor(List<DistributorModal> distributorModals);
        void setupListView(List<PreSaleHistoryListModel> historyListModels);
        void showDialogLoading();
        void hideDialogLoading();
        void showError();
        void showSuccess();
    }

    interface PreSaleHistoryInteracter {
        void getDistributor(PreSaleHistoryListener.OnServiceListener listener);
        /**
         * Same six strings in the same order as the presenter's getHistory.
         */
        void getHistory(String salesOrder, String presalesNo, String distributor, String status, String dateIn, String dateOut, PreSaleHistoryListener.OnServiceListener listener);
    }

    interface PreSaleHistoryPresenter {
        void getDistributor();
        void getHistory(String salesOrder, String presalesNo, String distributor, String status, String dateIn, String dateOut);
    }

}
