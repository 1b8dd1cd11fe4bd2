package com.cyvetix.th.staff.mvp.products;

/**
 * Used for both product calls. LoginSuccess gets the raw body, and LoginFailed carries no status
 * code.
 */
public interface ProductsListener {

    void LoginSuccess(String json);
    void LoginFailed();

}
