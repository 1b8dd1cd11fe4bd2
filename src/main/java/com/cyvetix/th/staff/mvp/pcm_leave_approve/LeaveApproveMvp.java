/*
 * Contracts for the leave approval screen. The view shows loading, errors and completion, and the
 * presenter takes the user's decision. The interactor performs the request and reports back
 * through LeaveApproveListener.
 */
package com.cyvetix.th.staff.mvp.pcm_leave_approve;

public interface LeaveApproveMvp {
    interface LeaveApproveView{
        void showDialogLoading();
        void hideDialogLoading();
        void showToastError(String ms);
        void intentComplete();
    }

    interface LeaveApprovePresenter{
        void approve(String chkId, String status, String remark, String newCheckIn);
        void lunchApprove(String chkId, String status, String remark);
    }

    interface LeaveApproveInteractor{
        void approve(String chkId, String status, String remark, String newCheckIn, LeaveApproveListener leaveApproveListener);
        void lunchApprove(String chkId, String status, String remark, LeaveApproveListener leaveApproveListener);
    }
}
