/*
 * Contracts for the leave screen. The presenter exposes submit, status check and forget
 * confirmation, and the interactor performs each as a request that reports to PcLeaveListener. The
 * view toggles a dialog and reacts to each result. checkButtonEnable receives the status fields as
 * a string map keyed by field name.
 */
package com.cyvetix.th.staff.mvp.pc_leave;

import java.util.HashMap;

public interface PcLeaveMvp {
    interface PcLeaveView {
        void showDialog();

        void dismissDialog();

        void sendComplete();

        void showToastError(String message);

        void checkButtonEnable(HashMap<String, String> map);

        void cofirmForgetSuccess();

        void showImageError();
    }

    interface PcLeaveInteractor {
        void sendData(String action_id, String des, String path, String fromDate, String toDate, String dateSwitch, PcLeaveListener pcLeaveListener);

        void checkStatus(PcLeaveListener pcLeaveListener);

        void sendConfirmForget(String chkId, PcLeaveListener pcLeaveListener);
    }

    interface PcLeavePresenter {
        void sendConfirmForget(String chkId);

        void sendData(String action_id, String des, String path, String fromDate, String toDate, String dateSwitch);

        void checkStatus();
    }
}
