/*
 * Declares the roles of the leave screen: the view renders leave rows and four counts, the
 * presenter loads a date or applies an action, and the interactor performs each request and
 * reports back through a listener.
 */
package com.cyvetix.th.staff.mvp.rm_asm_leave;

import com.cyvetix.th.staff.models.SalesLeaveHistoryModel;

import java.util.List;

public interface AsmLeaveMvp {
    interface AsmLeaveView {
        void setupView(List<SalesLeaveHistoryModel.ListLeave> item);
        void showDialogLoading();
        void hideDialogLoading();
        void showSuccessful();
        void showFail();
        void showTotal(String total, String countWait, String countApprove, String countReject);
    }

    interface AsmLeavePresenter{
        void getAsmLeave(String date);
        void getAsmLeaveAction(String actionId, String date);
    }

    interface AsmLeaveInteractor{
        void getAsmLeave(String date, AsmLeaveListener.OnServiceListener listener);
        void getAsmLeaveAction(String actionId, String date, AsmLeaveListener.OnServiceListener listener);
    }
}
