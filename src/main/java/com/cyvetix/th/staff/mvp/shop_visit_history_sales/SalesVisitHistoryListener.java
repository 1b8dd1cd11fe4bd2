/*
 * Callback pair through which the sales interactor reports a raw response string or a failure.
 */
package com.cyvetix.th.staff.mvp.shop_visit_history_sales;

public interface SalesVisitHistoryListener {

    interface OnServiceSalesVisitHistoryListener{

        void callSuccess(String response);
        void callFailure();

    }

}
