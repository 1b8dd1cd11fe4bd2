/*
 * A callback pair that delivers either a raw response body or a bare failure.
 */
package com.cyvetix.th.staff.mvp.product_info;

public interface ProductInfoListener {
    interface OnServiceListener{
        void callSuccess(String json);
        void callFailure();
    }
}
