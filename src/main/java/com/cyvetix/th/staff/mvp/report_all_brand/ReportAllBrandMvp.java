/*
 * Declares the three roles of the competitor-brand report screen. The view supplies loading and
 * result hooks, and the presenter takes user actions. The interactor performs the network calls
 * and answers through OnServiceListener, after which the presenter drives the view from the parsed
 * reply.
 */
package com.cyvetix.th.staff.mvp.report_all_brand;

import com.cyvetix.th.staff.models.CompetitorBrandModel;
import com.cyvetix.th.staff.models.ReportAllBrandHistoryModel;

import java.util.List;

public interface ReportAllBrandMvp {

    interface ReportAllBrandPresenter {
        void getBrandList();
        void getHistory(String date);
        void getProductList(String brandId);
        /**
         * The arguments pass to the interactor in this same order, and storeId goes out there as
         * store_id.
         */
        void sendData(String storeId, String brandId, String unit, String item);
    }


    /**
     * dataBrand and dataHistory are both filled from one brand-list reply. dataHistory is also
     * filled by the history and product lookups.
     */
    interface ReportAllBrandView {
        void showDialogLoading();
        void hideDialogLoading();
        void showFail();
        void showSuccessful();
        void dataBrand(List<CompetitorBrandModel.DataItem> dataBrand);
        void dataHistory(List<ReportAllBrandHistoryModel.DataItem> dataHistory);
        void sendSuccessful();
    }


    /**
     * Each method matches one presenter action, with the listener always as its last argument.
     */
    interface ReportAllBrandInteractor {
        void getBrandList(ReportAllBrandListener.OnServiceListener listener);
        void sendData(String storeId, String brandId, String unit, String item, ReportAllBrandListener.OnServiceListener listener);
        void getHistory(String date, ReportAllBrandListener.OnServiceListener listener);
        void getProductList(String brandId, ReportAllBrandListener.OnServiceListener listener);
    }

}
