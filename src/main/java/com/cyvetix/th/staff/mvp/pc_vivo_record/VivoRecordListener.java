/*
 * Callback pair receiving either a raw server response body or an integer error code.
 */
package com.cyvetix.th.staff.mvp.pc_vivo_record;

public interface VivoRecordListener {
    void SendSuccess(String response);
    void SendFailed(int error);
}
