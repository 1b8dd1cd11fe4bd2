/*
 * Contracts for check-in and check-out. View actions call the presenter, which adds the
 * connectivity check and dialog handling, then forwards the same fields to the interactor with a
 * listener for the reply. The view ends with showResult, checkOutCompleted or an error.
 */
package com.cyvetix.th.staff.mvp.sales_send_check_in;

import com.cyvetix.th.staff.models.SalesCheckInModel;

public interface SalesSendCheckInMvp {
    interface SalesSendCheckInView {
        void showDialog();

        void dismissDialog();

        void showResult(SalesCheckInModel results);

        void checkOutCompleted();

        void showToastError();

        /**
         * Receives the unparsed response body, before any check of its success field.
         */
        void showPostData(String s);

    }

    interface SalesSendCheckInPresenter {
        void sendData(String storeID, String filePath, String location
                , String workPlan, String allowance);

        void checkOut(String workPerformance, String locationCheckOut, String filePath);
    }

    interface SalesSendCheckInInteractor {
        void sendData(String storeID, String filePath, String location,
                      String workPlan, String allowance, SalesSendCheckInListener salesSendCheckInListener);

        void checkOut(String workPerformance, String locationCheckOut,
                      String filePath,
                      SalesSendCheckInListener salesSendCheckInListener);
    }
}
