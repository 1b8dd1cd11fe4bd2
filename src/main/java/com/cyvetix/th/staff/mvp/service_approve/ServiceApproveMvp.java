/*
 * Declares the three MVP contracts for the approval screen: the view that the presenter drives,
 * the interactor that performs the requests, and the presenter operations that take a date or a
 * check id string. Each presenter method has an interactor method of the same name, which answers
 * through ServiceApproveListener.OnServiceListener.
 */
package com.cyvetix.th.staff.mvp.service_approve;

import com.cyvetix.th.staff.models.AsmSalesCheckInModel;

import java.util.List;

public interface ServiceApproveMvp {
    interface ServiceApproveView {
        void showDialogLoading();

        void hideDialogLoading();

        void showSuccessful();

        void showFail();

        void setupView(List<AsmSalesCheckInModel.CheckIn> check_in);

        /**
         * Takes five count strings in the order total, waiting, approved, rejected, checked out;
         * on failure the presenter passes "0" for every one of them.
         */
        void showTotal(String total, String count_wait, String count_approve, String count_reject, String count_check_out);

        void getDataCheckIn();

        void sendApproveSuccessful();
    }

    interface ServiceApproveInteractor {
        void getCheckInWaiting(String date, final ServiceApproveListener.OnServiceListener listener);

        void getCheckInHistory(String date, final ServiceApproveListener.OnServiceListener listener);

        void getLeaveHistory(String date, final ServiceApproveListener.OnServiceListener listener);

        void getAllHistory(String date, final ServiceApproveListener.OnServiceListener listener);

        void getAllHistoryOT(String date, final ServiceApproveListener.OnServiceListener listener);

        void sendApproveMulti(String chkIds, final ServiceApproveListener.OnServiceListener listener);
    }

    interface ServiceApprovePresenter {
        void getCheckInWaiting(String date);

        void getCheckInHistory(String date);

        void getLeaveHistory(String date);

        void getAllHistory(String date);

        void getAllHistoryOT(String date);

        void sendApproveMulti(String chkIds);
    }
}
