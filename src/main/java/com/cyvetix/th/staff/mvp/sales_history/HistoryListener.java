/*
 * Callback pair through which the history interactor returns a raw body or a failure.
 */
package com.cyvetix.th.staff.mvp.sales_history;

public interface HistoryListener {
    interface OnServiceHistoryListener {
        void callSuccess(String clientData);
        void callFailure();
    }
}
