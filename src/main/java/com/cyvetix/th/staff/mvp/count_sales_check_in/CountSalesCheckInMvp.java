package com.cyvetix.th.staff.mvp.count_sales_check_in;

import com.cyvetix.th.staff.models.CountCheckInModel;

/**
 * This is the contract between the view, presenter and interactor for check-in counts.
 */
public interface CountSalesCheckInMvp {
    interface CountSalesCheckInView {
        void countCheckIn(CountCheckInModel str);

        void countCheckInWait(String str);
    }

    interface CountSalesCheckInPresenter {
        void getCount(String str);

        /**
         * The implementations take the check date first and the group id second.
         */
        void getRmCountWaiting(String str, String str1);
    }

    interface CountSalesCheckInInteractor {
        void getCount(String str, CountSalesCheckInListener.OnServiceListener serviceListener);

        void getRmCountWaiting(String str, String str1, CountSalesCheckInListener.OnServiceListener serviceListener);
    }
}
