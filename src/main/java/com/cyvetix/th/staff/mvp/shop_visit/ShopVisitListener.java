/*
 * Callback pair through which the shop-visit interactor reports a raw response or a failure.
 */
package com.cyvetix.th.staff.mvp.shop_visit;

public interface ShopVisitListener {
    interface OnServiceShopVisitListener {
        void callSuccess(String response);
        void callFailure();
    }
}
