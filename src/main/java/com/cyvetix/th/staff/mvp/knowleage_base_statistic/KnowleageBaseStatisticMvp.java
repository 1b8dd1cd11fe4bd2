/*
 * Contracts for the statistic screen. The view shows or hides loading and displays a visitor
 * value. The presenter takes user-level calls, and the interactor repeats them with an extra
 * listener that receives the asynchronous server result.
 */
package com.cyvetix.th.staff.mvp.knowleage_base_statistic;

import com.cyvetix.th.staff.mvp.e_learning.SalesLearningListener;

public interface KnowleageBaseStatisticMvp {

    interface KnowleageBaseStatisticView{
        void showDialogLoading();
        void hideDialogLoading();
        /**
         * Receives the visitor value from a statistic reply whose success field is "COMPLETE".
         */
        void visitorShow(String visitor);
    }

    interface KnowleageBaseStatisticPresenter{
        void addStatistic(String id, String timer);
        void getStatistic(String id);
        void postCodeCreate(String knowledge_id_old, String order_by, String learning_group);
    }

    interface KnowleageBaseStatisticInteractor{
        void addStatistic(String id, String timer, KnowleageBaseStatisticListener.OnServiceListener listener);
        void getStatistic(String id, KnowleageBaseStatisticListener.OnServiceListener listener);
        void postCodeCreate(String knowledge_id_old, String order_by, String learning_group, SalesLearningListener.OnServiceSalesLearningListener listener);
    }
}
