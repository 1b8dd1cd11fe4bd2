/*
 * Callback pair through which the history interactor reports a raw response or a failure.
 */
package com.cyvetix.th.staff.mvp.shop_visit_history;

public interface ShopVisitHistoryListener {
    interface OnServiceShopVisitHistoryListener {
        void callSuccess(String response);
        void callFailure();
    }
}
