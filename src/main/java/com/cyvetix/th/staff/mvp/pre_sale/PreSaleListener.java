/*
 * Callback pair through which PreSaleInteractor returns a raw response body or reports failure.
 */
package com.cyvetix.th.staff.mvp.pre_sale;

public interface PreSaleListener {
    interface OnServiceListener{
        void callSuccess(String response);
        void callFailure();
    }
}
