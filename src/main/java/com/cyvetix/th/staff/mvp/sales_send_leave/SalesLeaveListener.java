/*
 * Callback pair carrying a raw response body or a bare failure.
 */
package com.cyvetix.th.staff.mvp.sales_send_leave;

public interface SalesLeaveListener {
    void CallSuccess(String response);
    void CallFailed();
}
