/*
 * Callback for the product interactor's raw reply body or failure.
 */
package com.cyvetix.th.staff.mvp.pre_sale_product;

public interface PreSaleProductListener {

    interface OnServiceListener{
        void callSuccess(String data);
        void callFailure();
    }
}
