/*
 * Carries the interactor's outcome: the raw response body on success, the status code on failure.
 */
package com.cyvetix.th.staff.mvp.pc_send_check_in;

public interface PcSendCheckInListener{
    public void SendSuccess(String response);
    public void SendFailed(int status);
}
