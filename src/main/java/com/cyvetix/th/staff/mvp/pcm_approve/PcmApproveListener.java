/*
 * Receives the raw approval reply body, or a failure signal with no detail.
 */
package com.cyvetix.th.staff.mvp.pcm_approve;

public interface PcmApproveListener {
    void callSuccess(String response);
    void callFailure();
}
