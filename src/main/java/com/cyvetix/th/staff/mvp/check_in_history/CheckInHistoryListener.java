/*
 * Callback pair the history interactor uses to report a raw response or a failure.
 */
package com.cyvetix.th.staff.mvp.check_in_history;

public interface CheckInHistoryListener {
    interface OnServiceListener {
        void callSuccess(String responseString);

        void callFailure();
    }
}
