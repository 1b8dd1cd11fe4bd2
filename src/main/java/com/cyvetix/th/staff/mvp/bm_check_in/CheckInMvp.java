/*
 * Groups the check-in feature's contracts. The view is driven by CheckInPresenter, which calls the
 * interactor, which answers through CheckInListener. Presenter methods take only user input, and
 * interactor methods add the listener.
 */
package com.cyvetix.th.staff.mvp.bm_check_in;

import java.util.HashMap;

public interface CheckInMvp {

    interface CheckView {
        void showDialogLoading();
        void hideDialogLoading();
        /**
         * Receives status fields keyed by name, built in CheckInPresenter.checkStatus.
         */
        void checkButtonEnable(HashMap<String, String> map);
        void sendComplete();
        void showToastError();
        void cofirmForgetSuccess();
    }

    interface CheckPresenter {
        void sendAction(String storeId, String actionId, String performance);
        void checkStatus();
        void sendConfirmForget(String chkId);
    }

    interface CheckInteractor {
        void sendAction(String storeId, String actionId, String performance, CheckInListener checkInListener);
        void checkStatus(CheckInListener checkInListener);
        void sendConfirmForget(String chkId, CheckInListener checkInListener);
    }
}
