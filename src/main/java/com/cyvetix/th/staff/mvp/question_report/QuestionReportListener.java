/*
 * A callback pair through which the question-report interactor returns a raw body or a failure.
 */
package com.cyvetix.th.staff.mvp.question_report;

public interface QuestionReportListener {
    interface OnServiceListener{
        void callSuccess(String result);
        void callFailure();
    }
}
