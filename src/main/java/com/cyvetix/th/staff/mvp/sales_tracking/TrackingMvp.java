/*
 * Contracts for the sales tracking screen: the view shows loading, errors and history, the
 * interactor sends the request, and the presenter links them.
 */
package com.cyvetix.th.staff.mvp.sales_tracking;

import com.cyvetix.th.staff.models.SalesTrackingModel;

import java.util.List;

public interface TrackingMvp {
    interface TrackingView {
        void showDialogLoading();
        void hideDialogLoading();
        void showFail();
        void showSoFail();
        void toHistoryList(String imei_sn, String sn_ref, String history_status,
                           String history_code, List<SalesTrackingModel.ListHistory> list_history);
    }

    interface TrackingInteractor{
        void tracking(String input, TrackingListener listener);
    }

    interface TrackingPresenter{
        void tracking(String imei);
        /**
         * TrackingPresenter returns true only when both inputs are non-blank after trimming.
         */
        boolean checkInputData(String input1, String input2);
    }
}
