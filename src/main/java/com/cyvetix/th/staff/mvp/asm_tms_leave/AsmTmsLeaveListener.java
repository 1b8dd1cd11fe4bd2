/*
 * Callback pair through which the leave interactor returns a raw response or reports a failure.
 */
package com.cyvetix.th.staff.mvp.asm_tms_leave;

public interface AsmTmsLeaveListener {
    public interface OnServiceListener {
        void callSuccess(String result);
        void callFailure();
    }
}
