/*
 * Callback pair through which the interactor reports a posted certificate's raw response or a
 * failure.
 */
package com.cyvetix.th.staff.mvp.pc_leave_certificate;

public interface LeaveCertificateListener {
    void callSuccess(String json);
    void callFailure();
}
