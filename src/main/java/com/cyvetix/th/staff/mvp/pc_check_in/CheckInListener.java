package com.cyvetix.th.staff.mvp.pc_check_in;

/**
 * Callback for the PC check-in requests: the raw reply body, or a failure without detail.
 */
public interface CheckInListener {
    void callSuccess(String result);
    void callFailure();
}
