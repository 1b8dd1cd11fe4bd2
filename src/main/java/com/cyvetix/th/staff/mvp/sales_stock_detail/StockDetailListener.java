/*
 * Callback for the store inventory request: raw response text on success, nothing on failure.
 */
package com.cyvetix.th.staff.mvp.sales_stock_detail;

public interface StockDetailListener {
    void callSuccess(String response);

    void callFailure();
}
