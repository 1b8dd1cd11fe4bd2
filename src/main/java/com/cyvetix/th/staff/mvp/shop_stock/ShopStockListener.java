/*
 * Callback pair through which both stock requests return a body or a failure.
 */
package com.cyvetix.th.staff.mvp.shop_stock;

public interface ShopStockListener {
    interface OnServiceShopStockListener{
        void callSuccess(String data);
        void callFailure();
    }
}
