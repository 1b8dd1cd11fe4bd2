/*
 * Callback pair through which the timing-list interactor returns a raw response body or a failure.
 */
package com.cyvetix.th.staff.mvp.timing_list;

public interface TimingListListener {
    interface OnServiceListener {
        void callSuccess(String response);

        void callFailure();
    }
}
