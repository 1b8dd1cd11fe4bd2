/*
 * Contracts for the sales PC screens: the view renders store lists, PC histories and status
 * totals, the interactor issues the five requests, and the presenter maps each interactor call
 * onto view updates.
 */
package com.cyvetix.th.staff.mvp.sales_view_pc;

import com.cyvetix.th.staff.models.PcmHistoryModel;
import com.cyvetix.th.staff.models.SalesStoreListModel;

import java.util.List;

public interface SaleViewPcMvp {
    interface SaleViewPcView{
        void showDialogLoading();
        void hideDialogLoading();
        void listStore(List<SalesStoreListModel> data);
        void setupView(List<PcmHistoryModel.PcList> data);
        void showFail();
        void showSuccessful();
        /**
         * Totals arrive as strings exactly as parsed, with no numeric conversion.
         */
        void showList_total(String count_all_pc, String count_wait, String count_approve, String count_reject, String list_total);
    }

    interface SaleViewPcInteractor{
        /**
         * final on interface parameters binds no implementation and has no effect on callers or
         * overrides.
         */
        void callStore(final SaleViewPcListener.OnServiceListener listener);
        void callAllPcCheckIn(String action_id, String date_check, final SaleViewPcListener.OnServiceListener listener);
        void callServiceSaleStore(String store_id, String action_id, String date_check, final SaleViewPcListener.OnServiceListener listener);
        void callPcCurrent(String store_id, String date_check, final SaleViewPcListener.OnServiceListener listener);
        void callAllLunch(String action_id, String date_check, String status, final SaleViewPcListener.OnServiceListener listener);
    }

    interface SaleViewPcPresenter{
        void getStore();
        void getAllPcCheckIn(String action_id, String date_check);
        void getSaleStore(String store_id, String action_id, String date_check);
        void getPcCurrent(String store_id, String date_check);
        /**
         * status is passed through unchanged to the request fields.
         */
        void getAllLunch(String action_id, String date_check, String status);
    }
}
