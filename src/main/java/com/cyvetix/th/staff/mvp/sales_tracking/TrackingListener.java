/*
 * Receives a tracking request's outcome: raw response text, or a failure with no details.
 */
package com.cyvetix.th.staff.mvp.sales_tracking;

public interface TrackingListener {
    void callSuccess(String response);
    void callFailure();
}
