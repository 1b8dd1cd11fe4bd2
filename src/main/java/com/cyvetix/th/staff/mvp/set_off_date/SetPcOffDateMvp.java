/*
 * Contracts for setting an off date: the presenter forwards the staff id and date to the
 * interactor, then reports through sendComplete, or through sendFail with a message.
 */
package com.cyvetix.th.staff.mvp.set_off_date;

public interface SetPcOffDateMvp {
    interface SetPcOffDateView{
        void showDialogLoading();
        void hideDialogLoading();
        void sendComplete();
        void sendFail(String msg);
    }
    interface SetPcOffDateInteractor{
        void setPcOffDate(String staffId, String offDate, SetPcOffDateListener listener);
    }
    interface SetPcOffDatePresenter{
        void setPcOffDate(String staffId, String offDate);
    }
}
