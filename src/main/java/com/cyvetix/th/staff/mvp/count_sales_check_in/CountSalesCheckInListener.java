/*
 * Callback pair that carries a raw response string or a failure with no details.
 */
package com.cyvetix.th.staff.mvp.count_sales_check_in;

public interface CountSalesCheckInListener {
    interface OnServiceListener {
        void callSuccess(String response);

        void callFailure();
    }
}
