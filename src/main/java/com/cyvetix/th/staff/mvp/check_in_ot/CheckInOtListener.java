/*
 * A callback pair that returns either a raw reply body or a bare failure signal.
 */
package com.cyvetix.th.staff.mvp.check_in_ot;

public interface CheckInOtListener {
    interface OnServiceListener {
        void callSuccess(String res);

        void callFailure();
    }
}
