/*
 * Callback carrying a raw response body or a bare failure signal.
 */
package com.cyvetix.th.staff.mvp.acc_stock_list;

public interface AccStockListener {

    interface OnServiceListener {
        void callSuccess(String responsed);

        void callFailure();
    }
}
