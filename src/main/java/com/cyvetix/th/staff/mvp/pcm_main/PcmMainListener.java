/*
 * Callback through which PcmMainInteractor returns the raw reply or a failure.
 */
package com.cyvetix.th.staff.mvp.pcm_main;

public interface PcmMainListener {
    interface OnServicePcmMainListener{
        void callSuccess(String response);
        void callFailure();
    }
}
