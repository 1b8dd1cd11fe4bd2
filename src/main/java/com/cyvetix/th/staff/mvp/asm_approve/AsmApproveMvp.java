/*
 * Contracts for the approval screen: the view shows loading, date, completion and errors; the
 * presenter takes user actions; the interactor runs the requests. Presenter and interactor methods
 * mirror each other. The interactor variants add an AsmApproveListener, and only approveCheckIn
 * carries late_time.
 */
package com.cyvetix.th.staff.mvp.asm_approve;

public interface AsmApproveMvp {
    /**
     * Implemented by the screen. The presenter calls show/hide around each request and
     * intentComplete only on a "COMPLETE" result.
     */
    interface AsmApproveView{
        void hideDialogLoading();
        void showDialogLoading();
        void showCurrentDate(String currentDate);
        void intentComplete();
        void showToastError(String msg);
    }

    /**
     * Returns raw response strings through the listener. Parsing belongs to the presenter.
     */
    interface AsmApproveInteractor{
        void getCurrentDate(AsmApproveListener listener);
        void approveCheckIn(String chk_id, String status, String remark, String new_check_in, String groupId, String late_time, AsmApproveListener listener);
        void approveLeave(String chk_id, String status, String remark, String new_check_in, String groupId, AsmApproveListener listener);
        void approveOT(String chk_id, String status, String remark, String new_check_in, String groupId, AsmApproveListener listener);
    }

    interface AsmApprovePresenter{
        void getCurrentDate();
        void approveCheckIn(String chk_id, String status, String remark, String new_check_in, String groupId, String late_time);
        void approveLeave(String chk_id, String status, String remark, String new_check_in, String groupId);
        void approveOT(String chk_id, String status, String remark, String new_check_in, String groupId);
    }
}
