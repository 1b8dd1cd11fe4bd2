/*
 * Contracts for article view requests: the presenter exposes two calls taking an article id and
 * mode code, passes both to the interactor, and returns only the visitor value through the view.
 */
package com.cyvetix.th.staff.mvp.view_article;

public interface ViewArticleMvp {
    interface ViewArticleView {
        void visitorShow(String visitor);
    }

    interface ViewArticlePresenter {
        void addViewArticle(String articleId, String modeCode);

        void getViewVisitor(String articleId, String modeCode);
    }

    interface ViewArticleInteractor {
        void addViewArticle(String articleId, String modeCode, ViewArticleListener.OnServiceListener onServiceListener);

        void getViewVisitor(String articleId, String modeCode, ViewArticleListener.OnServiceListener onServiceListener);
    }
}
