/*
 * Contracts linking the service-time screen, presenter and interactor: the presenter takes a
 * month, asks the interactor, and drives the view's loading dialog and setupView with the parsed
 * model.
 */
package com.cyvetix.th.staff.mvp.service_time;

import com.cyvetix.th.staff.models.ServiceTimeModel;

public interface ServiceTimeMvp {
    interface ServiceTimeView{
        void showDialogLoading();
        void hideDialogLoading();
        void showSuccessful();
        void showFail();
        void setupView(ServiceTimeModel model);
    }
    interface ServiceTimeInteractor{
        void getServiceTime(String month, ServiceTimeListener.OnServiceListener callback);
    }
    interface ServiceTimePresenter{
        void getServiceTime(String month);
    }
}
