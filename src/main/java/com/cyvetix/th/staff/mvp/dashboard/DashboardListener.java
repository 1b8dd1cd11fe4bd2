/*
 * Callback pair that carries a raw response string or a failure with no details.
 */
package com.cyvetix.th.staff.mvp.dashboard;

public interface DashboardListener {
    interface OnServiceListener {
        void callSuccess(String response);

        void callFailure();
    }
}
