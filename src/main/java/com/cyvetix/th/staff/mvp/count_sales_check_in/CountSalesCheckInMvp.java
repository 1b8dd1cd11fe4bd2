/*
 * Contracts for the check-in count screen. The view receives the results. The presenter takes a
 * date and, for the waiting count, a group id. The interactor sends the request and reports back
 * through CountSalesCheckInListener.
 */
package com.cyvetix.th.staff.mvp.count_sales_check_in;

import com.cyvetix.th.staff.models.CountCheckInModel;

public interface CountSalesCheckInMvp {
    interface CountSalesCheckInView {
        void countCheckIn(CountCheckInModel countCheckInModel);

        /**
         * The waiting count arrives as a string, for example "0".
         */
        void countCheckInWait(String count);
    }

    interface CountSalesCheckInPresenter {
        void getCount(String dateTime);

        void getRmCountWaiting(String dateTime, String groupId);
    }

    interface CountSalesCheckInInteractor {
        void getCount(String dateTime, CountSalesCheckInListener.OnServiceListener serviceListener);

        void getRmCountWaiting(String dateTime, String groupId, CountSalesCheckInListener.OnServiceListener serviceListener);
    }
}
