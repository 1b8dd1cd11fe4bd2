package com.cyvetix.th.staff.mvp.pc_event_receive;

/**
 * Upload callback: the raw reply body, or a failure without detail.
 */
public interface PcEventReceiveListener {
    void callSuccess(String result);
    void callFailure();
}
