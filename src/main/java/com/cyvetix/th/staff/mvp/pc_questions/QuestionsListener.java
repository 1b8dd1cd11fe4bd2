/*
 * Receives an interactor request's raw response body, or its HTTP status code on failure.
 */
package com.cyvetix.th.staff.mvp.pc_questions;

public interface QuestionsListener {
    void SendSuccess(String json);

    void SendFailed(int statusCode);
}
