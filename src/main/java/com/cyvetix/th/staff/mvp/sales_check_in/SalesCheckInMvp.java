/*
 * Declares the three roles of the check-in screen. Each of the presenter's three requests maps to
 * one interactor call with the same name, which reports back through OnServiceStoreListener. The
 * view receives parsed results, the loading-dialog toggles and success or failure signals. The
 * presenter needs no input except the chk_id for sendConfirmForget.
 */
package com.cyvetix.th.staff.mvp.sales_check_in;

import com.cyvetix.th.staff.models.SalesStoreListModel;

import java.util.HashMap;
import java.util.List;

public interface SalesCheckInMvp {
    interface SalesCheckInView {
        void showSuccessful();

        void showFail();

        /**
         * Receives the status fields keyed by names such as "status_check_in" and "chk_id", filled
         * by the presenter's getCheckStatus.
         */
        void checkButtonEnable(HashMap<String, String> view);

        void cofirmForgetSuccess();

        void setupView(List<SalesStoreListModel> listModels);

        void showDialogLoading();

        void hideDialogLoading();
    }

    interface SalesCheckInPresenter {
        void getCheckStatus();

        void getStoreList();

        void sendConfirmForget(String chk_id);
    }

    interface SalesCheckInInteractor {
        void getCheckStatus(SalesCheckInListener.OnServiceStoreListener listener);

        void getStoreList(SalesCheckInListener.OnServiceStoreListener listener);

        void sendConfirmForget(String chk_id, SalesCheckInListener.OnServiceStoreListener listener);
    }
}
