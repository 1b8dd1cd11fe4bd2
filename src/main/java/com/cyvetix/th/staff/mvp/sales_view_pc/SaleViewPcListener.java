/*
 * Nested OnServiceListener receives a raw response string or a failure without details.
 */
package com.cyvetix.th.staff.mvp.sales_view_pc;

public interface SaleViewPcListener {
    interface OnServiceListener {
        void callSuccess(String response);
        void callFailure();
    }
}
