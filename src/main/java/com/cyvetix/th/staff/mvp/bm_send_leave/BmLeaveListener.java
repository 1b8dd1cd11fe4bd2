/*
 * Callback pair interactors use to return a raw response or failure.
 */
package com.cyvetix.th.staff.mvp.bm_send_leave;

public interface BmLeaveListener {
    void CallSuccess(String response);
    void CallFailed();
}
