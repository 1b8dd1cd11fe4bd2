package com.cyvetix.th.staff.mvp.pc_check_in;

import java.util.HashMap;

/**
 * Contract for the PC and trainee check-in screens; the view is the same as in bm_check_in.
 */
public interface CheckInMvp {

    interface CheckView {
        void showDialogLoading();
        void hideDialogLoading();
        /**
         * The keys are the ones CheckInPresenter.checkStatus or checkStatusTraining fill.
         */
        void checkButtonEnable(HashMap<String, String> map);
        void sendComplete();
        void showToastError();
        void cofirmForgetSuccess();
    }

    interface CheckPresenter {
        void check(String storeId, String actionId, String performance);
        void checkStatus();
        void checkStatusTraining();
        void sendConfirmForget(String chkId);
    }

    interface CheckInteractor {
        void check(String storeId, String actionId, String performance, CheckInListener checkInListener);
        void checkStatus(String url, CheckInListener checkInListener);
        void sendConfirmForget(String chkId, CheckInListener checkInListener);
    }
}
