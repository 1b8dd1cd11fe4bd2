/*
 * Checks connectivity, shows a loading dialog, asks FollowResultInteractor for a course's follow
 * results, then parses the JSON array with LoganSquare and passes the list to the view. Every
 * answered request first hides the dialog, and a parse error or network failure then ends in
 * showFail. Without a connection only a short toast appears and the view is left untouched.
 */
package com.cyvetix.th.staff.mvp.follow_result;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.FollowResultModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class FollowResultPresenter implements FollowResultMvp.FollowResultPresenter {
    private Context context;
    private FollowResultMvp.FollowResultView followResultView;
    private FollowResultMvp.FollowResultInteractor followResultInteractor;

    public FollowResultPresenter(Context context, FollowResultMvp.FollowResultView followResultView) {
        this.context = context;
        this.followResultView = followResultView;
        // The interactor is created here, so this presenter cannot be given a different one.
        this.followResultInteractor = new FollowResultInteractor(context);
    }

    @Override
    public void getFollowResult(String course_id) {
        if(Utils.isConnectInternet(context)){
            followResultView.showDialogLoading();
            this.followResultInteractor.getFollowResult(course_id, new FollowResultListener.OnServiceListener() {
                @Override
                public void callSuccess(String responseBody) {
                    Log.d("DEV", responseBody);
                    // Hiding the dialog before parsing keeps it closed even when parsing fails
                    // with an IOException.
                    followResultView.hideDialogLoading();
                    try {
                        // Expects a top-level JSON array of FollowResultModel objects, and a parse
                        // error raised as IOException leads to showFail.
                        List<FollowResultModel> followResultModel = LoganSquare.parseList(responseBody, FollowResultModel.class);
                        followResultView.setupView(followResultModel);
                    } catch (IOException e) {
                        e.printStackTrace();
                        followResultView.showFail();
                    }
                }

                @Override
                public void callFailure() {
                    followResultView.hideDialogLoading();
                    followResultView.showFail();
                }
            });
        }else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
