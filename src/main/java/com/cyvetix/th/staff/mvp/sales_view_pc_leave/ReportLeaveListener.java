/*
 * Callback pair that carries either a raw response body or a failure with no body back to the
 * presenter.
 */
package com.cyvetix.th.staff.mvp.sales_view_pc_leave;

public interface ReportLeaveListener {
    interface OnServicePcmListener {

        void callSuccess(String json_respone);

        void callFailure();
    }
}
