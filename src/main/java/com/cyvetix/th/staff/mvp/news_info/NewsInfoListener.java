/*
 * Callback pair through which the news interactor reports raw replies or failure.
 */
package com.cyvetix.th.staff.mvp.news_info;

public interface NewsInfoListener {

    interface OnServiceListener {
        void callSuccess(String response);
        void callFailure();
    }
}
