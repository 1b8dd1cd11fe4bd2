/*
 * Sends article view requests after a connectivity check and handles the replies. addViewArticle
 * only logs the server reply. getViewVisitor parses the reply as CountCheckInModel and passes its
 * visitor value to the view when the status is COMPLETE. Neither call shows a loading state, and
 * transport failures leave the view untouched.
 */
package com.cyvetix.th.staff.mvp.view_article;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.CountCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class ViewArticlePresenter implements ViewArticleMvp.ViewArticlePresenter {

    private Context context;
    private ViewArticleMvp.ViewArticleView viewArticleView;
    private ViewArticleMvp.ViewArticleInteractor viewArticleInteractor;

    public ViewArticlePresenter(Context context, ViewArticleMvp.ViewArticleView viewArticleView){
        this.context = context;
        this.viewArticleView = viewArticleView;
        viewArticleInteractor = new ViewArticleInteractor(context);
    }

    @Override
    public void addViewArticle(String articleId, String modeCode) {
        // When offline, a toast is shown instead and no request is sent.
        if(Utils.isConnectInternet(context)){
            viewArticleInteractor.addViewArticle(articleId, modeCode, new ViewArticleListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    // The reply is only logged; nothing is parsed or shown.
                    Log.d("DEV", response);

                }

                @Override
                public void callFailure() {

                }
            });
        }else{
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getViewVisitor(String articleId, String modeCode) {
        if(Utils.isConnectInternet(context)){
            viewArticleInteractor.getViewVisitor(articleId, modeCode, new ViewArticleListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        CountCheckInModel countCheckInModel = LoganSquare.parse(response, CountCheckInModel.class);
                        // Any status other than the literal "COMPLETE" is ignored, and visitorShow
                        // is not called.
                        if (countCheckInModel.getSuccess().equals("COMPLETE")) {
                            viewArticleView.visitorShow(countCheckInModel.getVisitor());
                        }
                    } catch (IOException e) {
                        // A parse error is only printed; the view is not told.
                        e.printStackTrace();
                    }
                }

                @Override
                public void callFailure() {

                }
            });
        }else{
            // Same offline handling as addViewArticle.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
