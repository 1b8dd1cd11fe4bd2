/*
 * Callback pair that carries a raw response string or a failure with no details.
 */
package com.cyvetix.th.staff.mvp.customer_survey;

public interface CustomerSurveyListener {
    interface OnServiceListener {
        void callSuccess(String response);

        void callFailure();
    }
}
