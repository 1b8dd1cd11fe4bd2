/*
 * Carries a raw response body, or a bare failure, back to the presenter.
 */
package com.cyvetix.th.staff.mvp.order_store_list;

public interface OrderStoreListener {
    void callSuccess(String response);
    void callFailure();
}
