/*
 * Contracts for the customer survey screen. The presenter starts the load, the interactor fetches
 * the data, and the view shows loading, success or failure and the list.
 */
package com.cyvetix.th.staff.mvp.customer_survey;

import com.cyvetix.th.staff.models.CustomerSurveyModel;

import java.util.List;

public interface CustomerSurveyMvp {
    interface CustomerSurveyPresenter {
        void getCustomerSurvey();
    }

    interface CustomerSurveyInteractor {
        void getCustomerSurvey(CustomerSurveyListener.OnServiceListener serviceListener);
    }

    interface CustomerSurveyView {
        void showDialogLoading();

        void hideDialogLoading();

        void showSuccessful();

        void showFail();

        /**
         * Receives the survey items from the parsed reply's data list.
         */
        void setupView(List<CustomerSurveyModel.DataItem> customerModels);
    }
}
