/*
 * Callback the leave interactor uses to pass back a raw response or a failure.
 */
package com.cyvetix.th.staff.mvp.service_send_leave;

public interface ServiceLeaveListener {
    void CallSuccess(String response);
    void CallFailed();
}
