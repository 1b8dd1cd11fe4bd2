/*
 * Contracts for the photo check-in and check-out screen. The presenter takes form values and a
 * photo path, and the interactor uploads them and reports through BmSendCheckInListener. The view
 * shows the dialog, the result and toasts.
 */
package com.cyvetix.th.staff.mvp.bm_send_check_in;

import com.cyvetix.th.staff.models.PcSendCheckInModel;

public interface BmSendCheckInMvp {
    interface BmSendCheckInView {
        void showDialog();
        void dismissDialog();
        void showResult(PcSendCheckInModel model);
        /**
         * Receives the unparsed reply body.
         */
        void showPostData(String result);
        void showToastError();
        void sendComplete();
    }

    interface BmSendCheckInPresenter {
        void sendData(String storeId, String staffId, String file, String lat, String work);
        void sendCheckOut(String storeId, String performance, String filePath);
    }

    interface BmSendCheckInInteractor {
        void sendData(String storeId, String staffId, String file, String lat, String work, BmSendCheckInListener bmSendCheckInListener);
        void sendCheckOut(String storeId, String performance, String filePath, BmSendCheckInListener bmSendCheckInListener);
    }
}
