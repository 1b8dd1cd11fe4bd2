/*
 * A pair of callbacks through which the staff-detail request reports its raw reply text or a
 * failure.
 */
package com.cyvetix.th.staff.mvp.staff_detail;

public interface StaffDetailListener {
    interface OnServiceListener {
        void callSuccess(String data);

        void callFailure();
    }
}
