/*
 * Callback returning a raw store response body or a bare failure.
 */
package com.cyvetix.th.staff.mvp.active_store;

public interface ActiveStoreListener {

    interface OnServiceListener {
        void callSuccess(String responsed);

        void callFailure();
    }
}
