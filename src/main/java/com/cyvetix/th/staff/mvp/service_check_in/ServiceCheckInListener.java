/*
 * Callback pair through which the check-in interactor reports a raw server response or a failure.
 */
package com.cyvetix.th.staff.mvp.service_check_in;

public interface ServiceCheckInListener {
    interface OnServiceStoreListener {
        void callSuccess(String response);

        void callFailure();
    }
}
