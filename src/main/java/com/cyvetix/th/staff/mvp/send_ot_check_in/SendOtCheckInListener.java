/*
 * Result callback for both sends: the raw reply body on success, and nothing on failure.
 */
package com.cyvetix.th.staff.mvp.send_ot_check_in;

public interface SendOtCheckInListener {
    void SendSuccess(String json_string);

    void SendFailed();
}
