package com.cyvetix.th.staff.mvp.products;

/**
 * Used for both product calls. callSuccess gets the raw body, and callFailure carries no status
 * code.
 */
public interface ProductsListener {

    void callSuccess(String json);
    void callFailure();

}
