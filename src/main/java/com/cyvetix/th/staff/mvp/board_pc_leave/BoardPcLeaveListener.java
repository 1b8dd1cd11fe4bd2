/*
 * Callback pair through which each interactor request reports a raw response or a failure.
 */
package com.cyvetix.th.staff.mvp.board_pc_leave;

public interface BoardPcLeaveListener {

    interface OnServiceListener {
        void callSuccess(String response);

        void callFailure();
    }
}
