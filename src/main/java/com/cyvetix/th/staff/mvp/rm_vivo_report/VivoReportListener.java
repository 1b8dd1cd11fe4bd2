/*
 * Callback carrying a raw response string or a bare failure.
 */
package com.cyvetix.th.staff.mvp.rm_vivo_report;

public interface VivoReportListener {
    void callSuccess(String response);
    void callFailure();
}
