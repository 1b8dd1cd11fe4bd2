/*
 * Wraps the callback pair that carries the raw birthday reply or a failure.
 */
package com.cyvetix.th.staff.mvp.pc_birthday;

public interface PCbirthdayListener {
    interface OnServiceBirthdayListener{
        void callSuccess(String response);
        void callFailure();
    }
}
