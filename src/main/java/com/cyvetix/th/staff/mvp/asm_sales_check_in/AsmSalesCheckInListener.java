/*
 * Callback that delivers a raw response body or a bare failure from the sales check-in interactor.
 */
package com.cyvetix.th.staff.mvp.asm_sales_check_in;

public interface AsmSalesCheckInListener {
    interface OnServiceListener{
        void callSuccess(String response);
        void callFailure();
    }
}
