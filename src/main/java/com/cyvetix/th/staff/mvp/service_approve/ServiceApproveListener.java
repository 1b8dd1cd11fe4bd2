/*
 * Callback pair through which interactor requests return a raw body or a failure.
 */
package com.cyvetix.th.staff.mvp.service_approve;

public interface ServiceApproveListener {
    interface OnServiceListener {
        void callSuccess(String response);

        void callFailure();
    }
}
