/*
 * Contracts for the sales check-in list screen. The presenter's three requests map one-to-one onto
 * the interactor's, and each interactor call reports back through OnServiceStoreListener. The view
 * receives stores, check-in rows, a total, loading-dialog toggles, and success or failure signals.
 */
package com.cyvetix.th.staff.mvp.sales_check_in_list;

import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.models.SalesStoreListModel;

import java.util.List;

public interface SalesCheckInMvp {
    interface SalesCheckInView {
        void listStore(List<SalesStoreListModel> list);
        void setupView(List<AsmSalesCheckInModel.CheckIn> list);
        void showTotal(String total);
        void showDialogLoading();
        void hideDialogLoading();
        void showSuccessful();
        void showFail();
    }

    interface SalesCheckInPresenter {
        void getStoreList();
        void getSalesCheckIn(String date);
        void getSalesStoreList(String storeId, String dateCheck);
    }

    interface SalesCheckInInteractor {
        void getStoreList(SalesCheckInListener.OnServiceStoreListener listener);
        void getSalesCheckIn(String date, SalesCheckInListener.OnServiceStoreListener listener);
        void getSalesStoreList(String storeId, String dateCheck, SalesCheckInListener.OnServiceStoreListener listener);
    }
}
