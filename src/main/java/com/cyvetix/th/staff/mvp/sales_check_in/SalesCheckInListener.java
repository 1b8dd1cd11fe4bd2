/*
 * Callback pair through which the check-in interactor returns either a raw reply string or a bare
 * failure.
 */
package com.cyvetix.th.staff.mvp.sales_check_in;

public interface SalesCheckInListener {

    public interface OnServiceStoreListener {
        void callSuccess(String response);

        void callFailure();
    }

}
