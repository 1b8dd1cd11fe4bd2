/*
 * Callback an interactor uses to return the raw reply or a failure.
 */
package com.cyvetix.th.staff.mvp.pcm_leave_approve;

public interface LeaveApproveListener {
    void callSuccess(String response);
    void callFailure();
}
