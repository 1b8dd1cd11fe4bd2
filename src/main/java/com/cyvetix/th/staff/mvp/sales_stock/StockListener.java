/*
 * Callback contract for the stock request: raw response text on success, nothing on failure.
 */
package com.cyvetix.th.staff.mvp.sales_stock;

public interface StockListener {
    interface OnServiceStockListener {
        void callSuccess(String response);
        void callFailure();
    }
}
