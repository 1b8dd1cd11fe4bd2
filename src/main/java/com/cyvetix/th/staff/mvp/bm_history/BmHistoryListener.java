/*
 * Reports the raw history reply on success, or a failure without details.
 */
package com.cyvetix.th.staff.mvp.bm_history;

public interface BmHistoryListener {
    interface OnServiceHistoryListener {
        void callSuccess(String result);
        void callFailure();
    }
}
