/*
 * Callback pair through which the history interactor reports the raw response or a failure.
 */
package com.cyvetix.th.staff.mvp.sales_check_in_history;

public interface SalesCheckInHistoryListener {
    interface OnServiceHistoryListener {
        void callSuccess(String s);
        void callFailure();
    }
}
