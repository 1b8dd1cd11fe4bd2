/*
 * Callback pair through which the competitor interactor returns a raw response body or a bare
 * failure.
 */
package com.cyvetix.th.staff.mvp.sales_competitor;

public interface SalesCompetitorListener {
    interface OnServiceSalesCompetitorListener {
        void callSuccess(String clientData);
        void callFailure();
    }
}
