/*
 * Callback pair through which a history request reports its raw response text or a failure.
 */
package com.cyvetix.th.staff.mvp.pc_history;

public interface PcHistoryListener {
    interface OnServiceHistoryListener {
        void callSuccess(String response);

        void callFailure();
    }
}
