/*
 * Single callback pair shared by all three leave requests, carrying either the raw response text
 * or a failure.
 */
package com.cyvetix.th.staff.mvp.pc_leave;

public interface PcLeaveListener {
    void CallSuccess(String response);

    void CallFailed();
}
