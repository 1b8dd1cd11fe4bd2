/*
 * Contracts of the birthday screen: the presenter passes a month to the interactor and reports
 * loading, success or failure, and the parsed PCbirthdayModel to the view.
 */
package com.cyvetix.th.staff.mvp.pc_birthday;

import com.cyvetix.th.staff.models.PCbirthdayModel;

public interface PCbirthdayMvp {
    interface BirthdayInteractor {
        void getPCList(int month, PCbirthdayListener.OnServiceBirthdayListener listener);
    }
    interface BirthdayPresenter {
        void getPCList(int month);
    }
    interface PCbirthdayView{
        void showDialogLoading();
        void hideDialogLoading();
        void showSuccessful();
        void showFail();
        void setupView(PCbirthdayModel pCbirthdayModel);
    }
}
