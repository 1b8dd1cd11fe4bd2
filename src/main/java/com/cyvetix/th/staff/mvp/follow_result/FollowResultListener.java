/*
 * Callback pair an interactor uses to return a raw response body or a failure.
 */
package com.cyvetix.th.staff.mvp.follow_result;

public interface FollowResultListener {
    interface OnServiceListener{
        void callSuccess(String responseBody);
        void callFailure();
    }
}
