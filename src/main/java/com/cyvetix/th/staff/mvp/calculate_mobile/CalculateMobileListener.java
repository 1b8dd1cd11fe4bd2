/*
 * Callback pair through which an interactor reports a raw response string or a failure.
 */
package com.cyvetix.th.staff.mvp.calculate_mobile;

public interface CalculateMobileListener {
    interface OnServiceListener {
        void callSuccess(String responseString);

        void callFailure();
    }
}
