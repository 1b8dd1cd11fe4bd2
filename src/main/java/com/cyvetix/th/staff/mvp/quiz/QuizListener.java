/*
 * Callback pair through which the interactor reports raw JSON or a failure.
 */
package com.cyvetix.th.staff.mvp.quiz;

public interface QuizListener {
    interface OnServiceListener {
        void callSuccess(String json);

        void callFailure();
    }
}
