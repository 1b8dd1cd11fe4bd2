/*
 * Callback through which the interactor hands over a raw response body or a bare failure.
 */
package com.cyvetix.th.staff.mvp.report_all_brand;

public interface ReportAllBrandListener {

    interface OnServiceListener {
        void callSuccess(String response);
        void callFailure();
    }

}
