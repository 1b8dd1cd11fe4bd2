/*
 * Contracts for the check-in history screen: the presenter takes a date and group id, calls the
 * interactor, and updates the view with the parsed list, a success or failure signal, and five
 * counts.
 */
package com.cyvetix.th.staff.mvp.check_in_history;

import com.cyvetix.th.staff.models.AsmSalesCheckInModel;

import java.util.List;

public interface CheckInHistoryMvp {
    interface CheckInHistoryView {

        /**
         * Receives the check_in list from a response whose status is COMPLETE.
         */
        void setupView(List<AsmSalesCheckInModel.CheckIn> checkIns);

        void showDialogLoading();

        void hideDialogLoading();


        void showSuccessful();

        void showFail();

        /**
         * Counts arrive as strings in the order total, waiting, approved, rejected, checked out;
         * the presenter sends "0" for each after a non-COMPLETE or unreadable response.
         */
        void showTotal(String total,String waiting,String approve,String reject,String checkout);

        void getDataCheckIn();
    }

    interface CheckInHistoryPresenter {
        /**
         * Both arguments are forwarded to the interactor unchanged.
         */
        void getCheckInHistoryByPosition(String date,String position);

        void getLeaveHistoryByPosition(String date,String position);

        void getAllHistory(String date,String position);

        void getCheckInWaiting(String date,String position);

    }


    /**
     * The first argument is sent as date_check, the second as group_id, and the staff id is
     * added by the interactor itself.
     */
    interface CheckInHistoryInteractor {
        void getCheckInHistoryByPosition(String date,String group_id, CheckInHistoryListener.OnServiceListener listener);

        void getLeaveHistoryByPosition(String date,String group_id, CheckInHistoryListener.OnServiceListener listener);

        void getAllHistory(String date,String group_id,CheckInHistoryListener.OnServiceListener listener);

        void getCheckInWaiting(String date,String group_id,CheckInHistoryListener.OnServiceListener listener);

    }
}
