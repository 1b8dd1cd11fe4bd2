/*
 * Callbacks for the product-info request: either the raw reply text or a failure.
 */
package com.cyvetix.th.staff.mvp.standard_product_info;

public interface StandardInfoListener {
    interface OnServiceListener {
        void callSuccess(String data);

        void callFailure();
    }
}
