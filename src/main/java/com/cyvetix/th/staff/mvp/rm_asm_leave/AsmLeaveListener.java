/*
 * Callback contract carrying either a raw response string or a bare failure.
 */
package com.cyvetix.th.staff.mvp.rm_asm_leave;

public interface AsmLeaveListener {
    interface OnServiceListener {
        void callSuccess(String response);
        void callFailure();
    }
}
