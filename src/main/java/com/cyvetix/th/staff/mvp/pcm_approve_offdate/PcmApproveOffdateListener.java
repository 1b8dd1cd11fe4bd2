/*
 * Callback pair carrying a raw response body or a bare failure signal.
 */
package com.cyvetix.th.staff.mvp.pcm_approve_offdate;

public interface PcmApproveOffdateListener {
    interface OnServiceListener{
        void callSuccess(String response);
        void callFailure();
    }
}
