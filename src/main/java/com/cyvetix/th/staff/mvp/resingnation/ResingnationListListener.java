/*
 * Callback through which the interactor hands over a raw response body or a bare failure.
 */
package com.cyvetix.th.staff.mvp.resingnation;

public interface ResingnationListListener {

    interface OnServiceListener {
        void callSuccess(String response);
        void callFailure();
    }

}
