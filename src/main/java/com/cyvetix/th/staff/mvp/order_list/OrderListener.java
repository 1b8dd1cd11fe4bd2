package com.cyvetix.th.staff.mvp.order_list;

/**
 * Callback shared by all order requests, not only login. LoginSuccess carries the raw response
 * body, and LoginFailed carries no detail.
 */
public interface OrderListener {
    void LoginSuccess(String result);
    void LoginFailed();
}
