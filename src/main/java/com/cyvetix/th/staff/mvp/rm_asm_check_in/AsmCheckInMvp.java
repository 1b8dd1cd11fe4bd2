/*
 * Declares the three roles of the check-in screen: the view renders rows and counts, the presenter
 * takes a date, and the interactor fetches the data and reports back through a listener.
 */
package com.cyvetix.th.staff.mvp.rm_asm_check_in;

import com.cyvetix.th.staff.models.AsmSalesCheckInModel;

import java.util.List;

public interface AsmCheckInMvp {
    interface AsmCheckInView {
        void setupView(List<AsmSalesCheckInModel.CheckIn> item);
        void showDialogLoading();
        void hideDialogLoading();
        void showSuccessful();
        void showFail();
        void showTotal(String total, String countWait, String countApprove, String countReject, String countCheckout);
    }

    interface AsmCheckInPresenter{
        void getAsmCheckIn(String date);
    }

    interface AsmCheckInInteractor{
        void getAsmCheckIn(String date, AsmCheckInListener.OnServiceListener listener);
    }
}
