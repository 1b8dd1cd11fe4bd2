/*
 * Callback pair through which the stock-low interactor returns a raw body or a failure.
 */
package com.cyvetix.th.staff.mvp.sales_fill_in;

public interface StockLowListener {
    interface OnServiceStockLowListener {
        void callSuccess(String clientData);
        void callFailure();
    }
}
