/*
 * Callback pair that returns a raw response string or a detail-free failure.
 */
package com.cyvetix.th.staff.mvp.pcm_history;

public interface PcmHistoryListener {
    interface OnServicePcmListener{
        void callSuccess(String success);
        void callFailure();
    }
}
