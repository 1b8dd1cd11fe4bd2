/*
 * Groups the view, interactor and presenter contracts for the follow-result screen: the presenter
 * asks the interactor for data and drives the view's loading, list and failure methods.
 */
package com.cyvetix.th.staff.mvp.follow_result;

import com.cyvetix.th.staff.models.FollowResultModel;

import java.util.List;

public interface FollowResultMvp {
    interface FollowResultView{
        void showDialogLoading();
        void hideDialogLoading();
        void setupView(List<FollowResultModel> follow_result);
        void showFail();
        void showSuccessful();
    }

    interface FollowResultInteractor{
        void getFollowResult(String course_id, FollowResultListener.OnServiceListener listener);
    }

    interface FollowResultPresenter{
        void getFollowResult(String course_id);
    }
}
