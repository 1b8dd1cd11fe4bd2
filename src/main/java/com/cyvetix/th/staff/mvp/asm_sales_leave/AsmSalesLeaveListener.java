/*
 * Callback pair through which the interactor hands back a raw server reply or a failure.
 */
package com.cyvetix.th.staff.mvp.asm_sales_leave;

public interface AsmSalesLeaveListener {
    interface OnServiceListener {
        void callSuccess(String response);

        void callFailure();
    }
}
