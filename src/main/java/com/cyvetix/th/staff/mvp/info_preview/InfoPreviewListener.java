/*
 * Callback pair returning either the raw response body or a bare failure.
 */
package com.cyvetix.th.staff.mvp.info_preview;

public interface InfoPreviewListener {
    interface OnServiceListener{
        void callSuccess(String responseBody);
        void callFailure();
    }
}
