/*
 * Declares the view, presenter and interactor roles of the Resingnation screen. The presenter
 * turns each of its three actions into one interactor request and reports the result back through
 * the view.
 */
package com.cyvetix.th.staff.mvp.resingnation;

import com.cyvetix.th.staff.models.ResingnationModel;

public interface ResingnationMvp {

    interface ResingnationPresenter {
        void getStatus();
        void getList();
        void sendResingnation(String date, String remark);
    }


    interface ResingnationView {
        void showDialogLoading();
        void hideDialogLoading();
        /**
         * response receives the parsed status reply and responseList the parsed list reply, and
         * both are passed as a whole ResingnationModel.
         */
        void response(ResingnationModel resingnationModel);
        void responseList(ResingnationModel resingnationModel);
        void showFail();
        void showSuccessful();
    }


    interface ResingnationInteractor {
        void getStatus(ResingnationListListener.OnServiceListener listener);
        void getList(ResingnationListListener.OnServiceListener listener);
        void sendResingnation(String date, String remark, ResingnationListListener.OnServiceListener listener);
    }

}
