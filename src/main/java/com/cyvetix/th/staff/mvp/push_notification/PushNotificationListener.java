/*
 * A callback pair the interactor uses to return a raw response body or a failure.
 */
package com.cyvetix.th.staff.mvp.push_notification;

public interface PushNotificationListener {
    interface OnServiceListener{
        void callSuccess(String result);
        void callFailure();
    }
}
