package com.cyvetix.th.staff.mvp.order_list;

/**
 * Callback shared by all order requests. callSuccess carries the raw response
 * body, and callFailure carries no detail.
 */
public interface OrderListener {
    void callSuccess(String result);
    void callFailure();
}
