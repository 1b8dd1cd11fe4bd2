/*
 * Callback pair for leave requests: raw response text, or failure.
 */
package com.cyvetix.th.staff.mvp.pcm_report_leave;

public interface ReportLeaveListener {

    interface OnServicePcmListener {
        void callSuccess(String result);

        void callFailure();
    }
}
