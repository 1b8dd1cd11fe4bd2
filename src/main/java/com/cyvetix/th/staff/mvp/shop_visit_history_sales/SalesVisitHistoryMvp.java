/*
 * Declares the three contracts of the sales visit-history screen. The view receives parsed models
 * along with loading and result signals. The presenter takes plain filter and id values. Each
 * interactor method mirrors a presenter method, with a listener added for the reply.
 */
package com.cyvetix.th.staff.mvp.shop_visit_history_sales;

import com.cyvetix.th.staff.models.ShopVisitHistoryModel;
import com.cyvetix.th.staff.models.ShopVisitHistoryProductModel;
import com.cyvetix.th.staff.models.StoreOrgAreaModel;

public interface SalesVisitHistoryMvp {
    interface SalesVisitHistoryView {
        /**
         * The presenter passes the parsed visit list here even when it is empty.
         */
        void listVisit(ShopVisitHistoryModel model);
        void listStore(StoreOrgAreaModel model);
        void setupProductView(ShopVisitHistoryProductModel shopVisitHistoryProductModel);
        /**
         * getVisitList, getProductList and the three post methods call showDialogLoading before
         * their request and hideDialogLoading after the reply or failure.
         */
        void showDialogLoading();
        void hideDialogLoading();
        void showSuccessful();
        void showFail();
    }

    interface SalesVisitHistoryPresenter {
        void getVisitList(String s_date, String e_date, String store, String sv_status_id);
        void getStore();
        void getProductList(int sv_id);
        void postDelete(int sv_id);
        void postApprove(int sv_id);
        void postReject(int sv_id,String remark);
    }

    interface SalesVisitHistoryInteractor {
        /**
         * Takes the same arguments as the presenter method plus the listener that receives the raw
         * reply string.
         */
        void getVisitList(String s_date, String e_date, String store, String sv_status_id, SalesVisitHistoryListener.OnServiceSalesVisitHistoryListener listener);
        void getStore(SalesVisitHistoryListener.OnServiceSalesVisitHistoryListener listener);
        void getProductList(int sv_id, SalesVisitHistoryListener.OnServiceSalesVisitHistoryListener listener);
        void postDelete(int sv_id, SalesVisitHistoryListener.OnServiceSalesVisitHistoryListener listener);
        void postApprove(int sv_id, SalesVisitHistoryListener.OnServiceSalesVisitHistoryListener listener);
        void postReject(int sv_id, String remark, SalesVisitHistoryListener.OnServiceSalesVisitHistoryListener listener);
    }

}
