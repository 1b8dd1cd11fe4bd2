/*
 * Callback contract carrying either a raw response string or a bare failure.
 */
package com.cyvetix.th.staff.mvp.rm_asm_check_in;

public interface AsmCheckInListener {
    interface OnServiceListener {
        void callSuccess(String response);
        void callFailure();
    }
}
