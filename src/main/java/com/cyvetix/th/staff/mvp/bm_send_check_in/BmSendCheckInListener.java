/*
 * Receives the raw reply, or a failure code, where 0 means no request.
 */
package com.cyvetix.th.staff.mvp.bm_send_check_in;

public interface BmSendCheckInListener {
    void SendSuccess(String result);
    void SendFailed(int statusCode);
}
