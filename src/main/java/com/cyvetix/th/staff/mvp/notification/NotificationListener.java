/*
 * Callback pair carrying a raw notification reply or a failure.
 */
package com.cyvetix.th.staff.mvp.notification;

public interface NotificationListener {
    interface OnServiceListener {
        void callSuccess(String result);
        void callFailure();
    }
}
