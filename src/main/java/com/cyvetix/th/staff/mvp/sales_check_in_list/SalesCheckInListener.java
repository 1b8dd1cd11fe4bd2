/*
 * Callback pair through which the check-in list interactor returns raw response text or a failure.
 */
package com.cyvetix.th.staff.mvp.sales_check_in_list;

public interface SalesCheckInListener {
    interface OnServiceStoreListener {
        void callSuccess(String s);
        void callFailure();
    }
}
