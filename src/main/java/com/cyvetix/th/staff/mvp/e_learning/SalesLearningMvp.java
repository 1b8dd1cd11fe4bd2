/*
 * Defines the three contracts for the sales-learning screen. The interactor posts requests and
 * passes back raw text through a listener. The presenter takes the same arguments, minus the
 * listener, and hands parsed models to the view. The view shows and hides loading and receives
 * those models.
 */
package com.cyvetix.th.staff.mvp.e_learning;

import com.cyvetix.th.staff.models.LearningCheckModel;
import com.cyvetix.th.staff.models.LearningGroupModel;
import com.cyvetix.th.staff.models.LearningListModel;
import com.cyvetix.th.staff.models.LearningMainTypeModel;

public interface SalesLearningMvp {

    interface SalesLearningInteractor {

        void getLearningType(SalesLearningListener.OnServiceSalesLearningListener listener);

        void getLearningGroup(String id ,SalesLearningListener.OnServiceSalesLearningListener listener);

        void getLearningList(String id ,SalesLearningListener.OnServiceSalesLearningListener listener);

        /**
         * The implementing interactor sends idGroup as learning_group and minute as order_by.
         */
        void postCodeCreate(String oldCodeGen, String minute, String idGroup, SalesLearningListener.OnServiceSalesLearningListener listener);

        /**
         * idList reaches the server as knowledge_id.
         */
        void postCodeCheck(String codeGen, String idList, SalesLearningListener.OnServiceSalesLearningListener listener);

    }

    interface SalesLearningPresenter {

        void getLearningType();

        void getLearningGroup(String id);

        void getLearningList(String id);

        void postCodeCreate(String oldCodeGen, String minute, String idGroup);

        void postCodeCheck(String codeGen, String idList);

    }

    /**
     * The presenter shown brackets each request with showDialogLoading and hideDialogLoading. It
     * calls the list and result methods only for replies whose success field equals COMPLETE.
     */
    interface SalesLearningView {

        void showSuccessful();

        void showFail();

        void showDialogLoading();

        void hideDialogLoading();

        void listLearningMainType(LearningMainTypeModel learningMainTypeModel);

        void listLearningMainGroup(LearningGroupModel learningGroupModel);

        void listLearningMainList(LearningListModel learningListModel);

        void resultCodeCreate(LearningCheckModel learningCheckModel);

        void resultCodeCheck(LearningCheckModel learningCheckModel);

    }

}
