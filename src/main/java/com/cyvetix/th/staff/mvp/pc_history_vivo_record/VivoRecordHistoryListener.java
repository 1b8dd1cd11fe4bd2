/*
 * Callback pair through which the vivo record history request reports its raw response text or a
 * failure.
 */
package com.cyvetix.th.staff.mvp.pc_history_vivo_record;

public interface VivoRecordHistoryListener {
    interface OnServiceHistoryListener {
        void callSuccess(String response);

        void callFailure();
    }
}
