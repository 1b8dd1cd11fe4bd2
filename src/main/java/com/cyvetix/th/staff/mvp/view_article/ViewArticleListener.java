/*
 * Callback pair carrying a raw response body or a failure signal from the article interactor back
 * to its presenter.
 */
package com.cyvetix.th.staff.mvp.view_article;

public interface ViewArticleListener {
    interface OnServiceListener {
        void callSuccess(String response);

        void callFailure();
    }
}
