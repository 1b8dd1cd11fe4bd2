package com.cyvetix.th.staff.mvp.order_store_list;

/**
 * Callback pair shared by the order list and delete requests.
 */
public interface OrderStoreListener {
    void LoginSuccess(String response);
    void LoginFailed();
}
