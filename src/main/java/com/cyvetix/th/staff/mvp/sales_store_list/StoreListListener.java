/*
 * Callback for both store-list requests: raw response text on success, nothing on failure.
 */
package com.cyvetix.th.staff.mvp.sales_store_list;

public interface StoreListListener {
    interface OnServiceStoreListener {
        void callSuccess(String response);
        void callFailure();
    }
}
