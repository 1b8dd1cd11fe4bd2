/*
 * Posts an article id and mode code to one of two endpoints and passes the raw reply or a bare
 * failure to the caller's listener. The presenter only logs the reply to addViewArticle. It reads
 * a visitor value from the reply to getViewVisitor and passes it to the view.
 */
package com.cyvetix.th.staff.mvp.view_article;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;

public class ViewArticleInteractor implements ViewArticleMvp.ViewArticleInteractor {

    private Context context;
    private ApiService apiService;

    public ViewArticleInteractor(Context context){
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void addViewArticle(String articleId, String modeCode, final ViewArticleListener.OnServiceListener listener) {
        // Logs the id and mode joined by a hyphen, for example "42-1" for article 42 in mode 1.
        Log.i("DEV", articleId + "-" + modeCode);
        String serverUrl = URLService.getURL_ARTICLE_VIEW();
        RequestParams requestParams = new RequestParams();
        requestParams.put("article_id", articleId);
        requestParams.put("mode_code", modeCode);
        apiService.post(serverUrl, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // Only the fact of failure reaches the listener; the status code is not passed on.
                listener.callFailure();
            }
        });
    }

    @Override
    public void getViewVisitor(String articleId, String modeCode, final ViewArticleListener.OnServiceListener listener) {
        Log.i("DEV", articleId + "-" + modeCode);
        String serverUrl = URLService.getURL_VISITOR_VIEW();
        RequestParams requestParams = new RequestParams();
        requestParams.put("article_id", articleId);
        requestParams.put("mode_code", modeCode);
        apiService.post(serverUrl, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }
}
