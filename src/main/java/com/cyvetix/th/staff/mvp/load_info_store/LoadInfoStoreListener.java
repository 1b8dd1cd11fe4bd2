/*
 * Callback returning raw response text on success, or a bare failure.
 */
package com.cyvetix.th.staff.mvp.load_info_store;

public interface LoadInfoStoreListener {
    interface OnServicePcmListener {
        void callSuccess(String response);
        void callFailure();
    }
}
