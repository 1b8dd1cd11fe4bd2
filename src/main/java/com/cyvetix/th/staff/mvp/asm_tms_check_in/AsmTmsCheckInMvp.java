/*
 * Declares the three roles of the check-in screen. The interactor runs the requests and reports
 * back through AsmTmsCheckInListener. The presenter takes date and group input from the screen.
 * The view receives the loading state, the parsed check-in list and five count strings.
 */
package com.cyvetix.th.staff.mvp.asm_tms_check_in;

import com.cyvetix.th.staff.models.AsmSalesCheckInModel;

import java.util.List;

public interface AsmTmsCheckInMvp {

    public interface AsmTmsCheckInInteractor {
        void getTmsListCheckIn(String date_check, AsmTmsCheckInListener.OnServiceListener listener);
        void getListCheckIn(String date_check, String group_id, AsmTmsCheckInListener.OnServiceListener listener);
    }

    public interface AsmTmsCheckInView {
        void showDialogLoading();
        void hideDialogLoading();
        void showSuccessful();
        void showTotal(String total, String count_wait, String count_approve, String count_reject, String count_check_out);
        void showFail();
        void setupView(List<AsmSalesCheckInModel.CheckIn> listCheckIn);
    }

    public interface AsmTmsCheckInPresenter {
        void getTmsListCheckIn(String date_check);
        void getListCheckIn(String date_check, String group_id);
    }
}
