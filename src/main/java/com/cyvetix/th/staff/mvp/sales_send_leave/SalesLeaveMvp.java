/*
 * Groups the view, presenter and interactor contracts for the leave screen. The presenter takes
 * the form values, the interactor repeats them with a SalesLeaveListener added, and results come
 * back to the view as dialog toggles, completion calls, error prompts or a status map keyed by
 * field name.
 */
package com.cyvetix.th.staff.mvp.sales_send_leave;

import java.util.HashMap;

public interface SalesLeaveMvp {
    interface SalesLeaveView {
        void showDialog();
        void dismissDialog();
        void sendComplete();
        void cofirmForgetSuccess();
        void checkButtonEnable(HashMap<String, String> status);
        void showToastError();
        void showImageError();
    }

    interface SalesLeavePresenter {
        void sendData(String action, String remark, String certificatePath, String fromDate, String toDate, String dateSwitch);
        void checkStatus();
        void sendConfirmForget(String chkId);
    }

    interface SalesLeaveInteractor {
        void sendData(String action, String remark, String certificatePath, String fromDate, String toDate, String dateSwitch, SalesLeaveListener salesLeaveListener);
        void checkStatus(SalesLeaveListener salesLeaveListener);
        void sendConfirmForget(String chkId, SalesLeaveListener salesLeaveListener);
    }
}
