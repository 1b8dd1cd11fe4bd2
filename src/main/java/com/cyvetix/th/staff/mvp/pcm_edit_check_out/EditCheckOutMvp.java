/*
 * Contracts for the check-out edit screen: the presenter fetches the current date and sends the
 * edit, the interactor performs the requests, and the view shows loading, the date and success.
 */
package com.cyvetix.th.staff.mvp.pcm_edit_check_out;

public interface EditCheckOutMvp {
    public interface EditCheckOutView{
        void showDialogLoading();
        void hideDialogLoading();
        void showCurrentDate(String currentDate);
        void showSuccess();
    }

    public interface EditCheckOutPresenter{
        void getCurrentDate();
        void sendEdit(String id);
    }

    public interface EditCheckOutInteractor{
        void getCurrentDate(EditCheckOutListener listener);
        void sendEdit(String id,EditCheckOutListener listener);

    }
}
