/*
 * Declares the view, presenter and interactor contracts for the check-in screen: the presenter
 * calls the interactor with an OnServiceListener, then drives the view with parsed results,
 * loading-dialog toggles and success or failure signals.
 */
package com.cyvetix.th.staff.mvp.abm_check_in;

import com.cyvetix.th.staff.models.SalesStoreListModel;

import java.util.HashMap;
import java.util.List;

public interface AbmCheckInMvp {
    public interface AbmCheckInView {
        void setupView(List<SalesStoreListModel> salesListCheckInModel);

        void showSuccessful();

        void showFail();

        /**
         * Receives status fields keyed by name, for example "status_check_in" or "chk_id", from
         * which the view decides which buttons to enable.
         */
        void checkButtonEnable(HashMap<String,String> status);

        void checkOutComplete();

        void cofirmForgetSuccess();

        void showDialogLoading();

        void hideDialogLoading();
    }

    public interface AbmCheckInPresenter {
        void getCheckStatus();

        void getStoreList();

        void checkOut();

        void sendConfirmForget(String chkId);
    }

    public interface AbmCheckInInteractor {
        void getCheckStatus(AbmCheckInListener.OnServiceListener listener);

        void getStoreList(AbmCheckInListener.OnServiceListener listener);

        void checkOut(AbmCheckInListener.OnServiceListener listener);

        void sendConfirmForget(String chkId, AbmCheckInListener.OnServiceListener listener);
    }
}
