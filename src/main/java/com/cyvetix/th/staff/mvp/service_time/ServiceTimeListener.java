/*
 * Callback pair carrying a raw response body or a bare failure signal.
 */
package com.cyvetix.th.staff.mvp.service_time;

public interface ServiceTimeListener {
    interface OnServiceListener{
        void callSuccess(String data);
        void callFailure();
    }
}
