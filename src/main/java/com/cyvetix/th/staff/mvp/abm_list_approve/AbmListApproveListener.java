/*
 * Callback pair the approval-list interactor uses to return raw response text or report failure.
 */
package com.cyvetix.th.staff.mvp.abm_list_approve;

public interface AbmListApproveListener {
    public interface OnServiceListener {
        void callSuccess(String result);

        void callFailure();
    }
}
