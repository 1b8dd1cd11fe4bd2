/*
 * Carries the raw checklist reply, or a bare failure, to the presenter.
 */
package com.cyvetix.th.staff.mvp.pc_active;

public interface PcActiveListener {
    void callSuccess(String response);
    void callFailure();
}
