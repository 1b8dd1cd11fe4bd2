/*
 * Contracts for the approval screen: the presenter's approve takes the same five values as the
 * interactor's, which adds the listener, and the view handles loading, errors and completion.
 */
package com.cyvetix.th.staff.mvp.pcm_approve;

public interface PcmApproveMvp {

    interface PcmApproveInteractor {
        void approve(String chkId, String status, String remark, String newCheckIn, String lateTime, PcmApproveListener listener);
    }

    interface PcmApproveView {
        void showToastError(String string);
        void hideDialogLoading();
        void showDialogLoading();
        void intentComplete();
    }

    interface PcmApprovePresenter {
        void approve(String chkId, String status, String remark, String newCheckIn, String minuteLate);
    }
}
