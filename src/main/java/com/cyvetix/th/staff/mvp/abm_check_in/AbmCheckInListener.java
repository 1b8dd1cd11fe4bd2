/*
 * Callback pair an interactor uses to return raw response text or report failure.
 */
package com.cyvetix.th.staff.mvp.abm_check_in;

public interface AbmCheckInListener {
    public interface OnServiceListener {
        void callSuccess(String result);

        void callFailure();
    }
}
