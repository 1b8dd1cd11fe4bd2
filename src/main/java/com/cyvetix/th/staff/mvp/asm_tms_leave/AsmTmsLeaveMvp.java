/*
 * Declares the three roles of the leave screen. The interactor posts list and action requests and
 * reports back through AsmTmsLeaveListener. The presenter takes date, group and action input. The
 * view receives the loading state, the parsed leave list and four count strings, one fewer than
 * the check-in screen.
 */
package com.cyvetix.th.staff.mvp.asm_tms_leave;

import com.cyvetix.th.staff.models.SalesLeaveHistoryModel;

import java.util.List;

public interface AsmTmsLeaveMvp {

    public interface AsmTmsLeaveInteractor {
        void getListTmsLeave(String date_check, String group_id, AsmTmsLeaveListener.OnServiceListener listener);
        void getListTmsLeaveAction(String action_id, String date_check, String group_id, AsmTmsLeaveListener.OnServiceListener listener);
    }

    public interface AsmTmsLeaveView {
        void showDialogLoading();
        void hideDialogLoading();
        void showSuccessful();
        void showTotal(String total, String count_wait, String count_approve, String count_reject);
        void showFail();
        void setupView(List<SalesLeaveHistoryModel.ListLeave> listLeaves);
    }

    public interface AsmTmsLeavePresenter {
        void getListTmsLeave(String date_check, String group_id);
        void getListTmsLeaveAction(String action_id, String date_check, String group_id);
    }
}
