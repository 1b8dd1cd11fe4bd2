/*
 * Callback pair reporting a raw response string or a failure.
 */
package com.cyvetix.th.staff.mvp.rm_report;

public interface RmReportListener {
    interface OnServiceListener{
        void callSuccess(String response);
        void callFailure();
    }
}
