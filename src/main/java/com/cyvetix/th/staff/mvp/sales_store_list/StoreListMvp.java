/*
 * Contracts for the store list screen. The presenter offers a group-based and a PCM store list,
 * each backed by a matching interactor call. It drives the view with loading and result states and
 * the parsed SalesStoreListModel list.
 */
package com.cyvetix.th.staff.mvp.sales_store_list;

import com.cyvetix.th.staff.models.SalesStoreListModel;

import java.util.List;

public interface StoreListMvp {
    interface StoreListView {
        void showDialogLoading();
        void hideDialogLoading();
        void showSuccessful();
        void showFail();
        void setupView(List<SalesStoreListModel> lstStore);
    }

    interface StoreListPresenter {
        void getStoreList();

        void getStoreListPcm();
    }

    interface StoreListInteractor {
        void getStoreList(StoreListListener.OnServiceStoreListener listener);

        void getStoreListPcm(final StoreListListener.OnServiceStoreListener listener);
    }
}
