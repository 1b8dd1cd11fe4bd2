/*
 * Callback pair that returns a sales-learning request's raw response text, or reports its failure.
 */
package com.cyvetix.th.staff.mvp.e_learning;

public interface SalesLearningListener {

    interface OnServiceSalesLearningListener {

        void callFailure();

        void callSuccess(String string);

    }

}
