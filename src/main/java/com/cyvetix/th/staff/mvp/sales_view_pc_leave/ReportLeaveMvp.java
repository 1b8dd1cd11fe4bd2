/*
 * Contracts that tie the leave report screen together. The view shows loading, a list and four
 * totals, the presenter takes date and action filters, and the interactor runs the matching
 * requests and reports through a listener.
 */
package com.cyvetix.th.staff.mvp.sales_view_pc_leave;

import com.cyvetix.th.staff.models.PcmHistoryModel;

import java.util.List;

public interface ReportLeaveMvp {
    interface ReportLeaveView {
        void showFail();

        void hideDialogLoading();

        void setupView(List<PcmHistoryModel.PcList> pc_list);

        void showSuccessful();

        void showDialogLoading();

        /**
         * All four counts arrive as strings taken directly from the parsed response.
         */
        void showList_total(String count_wait, String count_approve, String count_reject, String list_total);
    }

    interface ReportLeavePresenter {
        void getPcLeaveAction(String action_id, String date_check);

        void getAllPcLeave(String date_check);

        void getStartPcLeave(String date_check);
    }

    interface ReportLeaveInteractor {
        void callPcLeaveAction(String action_id, String date_check, ReportLeaveListener.OnServicePcmListener listener);

        void callAllPcLeave(String date_check, ReportLeaveListener.OnServicePcmListener listener);
    }
}
