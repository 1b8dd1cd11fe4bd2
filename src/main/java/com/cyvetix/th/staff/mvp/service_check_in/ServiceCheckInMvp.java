/*
 * Contracts for the check-in screen. The view asks the presenter for work, the presenter calls the
 * interactor, and the interactor answers through OnServiceStoreListener. The presenter then drives
 * the view's loading dialog and its result methods.
 */
package com.cyvetix.th.staff.mvp.service_check_in;

import java.util.HashMap;

public interface ServiceCheckInMvp {
    interface ServiceCheckInInteractor {
        void getCheckStatus(ServiceCheckInListener.OnServiceStoreListener listener);

        void checkOut(String workPercent, String location, ServiceCheckInListener.OnServiceStoreListener listener);

        void sendEditAllowance(String chkId, String allowance, ServiceCheckInListener.OnServiceStoreListener listener);
    }

    interface ServiceCheckInView {
        void showDialogLoading();

        void hideDialogLoading();

        /**
         * Receives the status fields keyed by name, as filled in by the presenter's
         * getCheckStatus.
         */
        void checkButtonEnable(HashMap<String, String> hashMap);

        void checkOutComplete();

        void showSuccessful();

        void showFail();
    }

    interface ServiceCheckInPresenter {
        void getCheckStatus();

        void checkOut(String workPercent, String location);

        void sendEditAllowance(String chkId, String allowance);
    }
}
