/*
 * Carries a raw response body on success, or nothing on failure.
 */
package com.cyvetix.th.staff.mvp.bm_check_in;

public interface CheckInListener {
    void callSuccess(String result);
    void callFailure();
}
