/*
 * Contract binding the rm_report view, presenter and interactor. The presenter drives the view's
 * loading dialog and list, and the interactor fetches raw data.
 */
package com.cyvetix.th.staff.mvp.rm_report;

import com.cyvetix.th.staff.models.RmReportSelloutModel;

import java.util.List;

public interface RmReportMvp {
    interface RmReportView{
        void setupView(List<RmReportSelloutModel> models);
        void showDialogLoading();
        void hideDialogLoading();
    }

    /**
     * Each presenter method matches one interactor method; the presenter adds the connectivity
     * check, parsing and dialog handling.
     */
    interface RmReportPresenter{
        void getSelloutByModel();
        void getSelloutByArea();
        void getTopStore(final String order);
        void getTopSales(final String order);
        void getTopPc(final String order);
    }

    /**
     * Unlike the presenter methods, these take a listener, because results come back through
     * callbacks, not return values.
     */
    interface RmReportInteractor{
        void getSelloutByModel(final RmReportListener.OnServiceListener listener);
        void getSelloutByArea(final RmReportListener.OnServiceListener listener);
        void getTopStore(final String order, final RmReportListener.OnServiceListener listener);
        void getTopSales(final String order, final RmReportListener.OnServiceListener listener);
        void getTopPc(final String order, final RmReportListener.OnServiceListener listener);
    }
}
