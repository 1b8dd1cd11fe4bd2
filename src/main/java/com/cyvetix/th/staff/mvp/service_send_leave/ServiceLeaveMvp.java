/*
 * Contracts for the leave screen. The view triggers the presenter, the presenter calls the
 * interactor, and replies return through ServiceLeaveListener before the presenter updates the
 * view.
 */
package com.cyvetix.th.staff.mvp.service_send_leave;

import java.util.HashMap;

public interface ServiceLeaveMvp {

    interface ServiceLeaveInteractor {
        /**
         * path is the local certificate file path, and a null or empty value means no attachment.
         */
        void sendData(String actionId, String remark, String path, String fromDate, String toDate, String isSwitch, ServiceLeaveListener serviceLeaveListener);

        void checkStatus(ServiceLeaveListener serviceLeaveListener);
    }

    interface ServiceLeaveView {
        void sendComplete();

        void showDialog();

        void dismissDialog();

        void showToastError();

        void checkButtonEnable(HashMap<String, String> hashMap);

        void showImageError();
    }

    interface ServiceLeavePresenter {
        void sendData(String actionId, String remark, String path, String fromDate, String toDate, String isSwitch);

        void checkStatus();
    }
}
