/*
 * Callback pair through which the PC report interactor returns a raw response body or reports
 * failure.
 */
package com.cyvetix.th.staff.mvp.pcm_report_pc_list;

public interface PcmReportPcListListener {
    interface OnServiceListener{
        void callSuccess(String response);
        void callFailure();
    }
}
