/*
 * Declares the three roles of the overtime check-in screen. The view shows loading, results and
 * errors. The presenter is called by the view with user input. The interactor is called by the
 * presenter with an extra OnServiceListener and does the network work. Each presenter method has
 * an interactor twin with the same arguments plus that listener.
 */
package com.cyvetix.th.staff.mvp.check_in_ot;

import com.cyvetix.th.staff.models.OtDetailModel;

import java.util.HashMap;

public interface CheckInOtMvp {
    interface CheckInOtView {
        void showSuccessful();

        void showFail();

        /**
         * Receives the status fields keyed by name, such as status_check_in and shift_time, as the
         * presenter fills them.
         */
        void checkButtonEnable(HashMap<String, String> status);

        void checkOutComplete();

        void dataOtDetail(OtDetailModel otDetailModel);

        /**
         * Paired with hideDialogLoading: the presenter shows it before each request and hides it
         * when the request ends.
         */
        void showDialogLoading();

        void hideDialogLoading();
    }

    interface CheckInOtPresenter {
        void getCheckStatus();

        void sendData(String time_check_in, String time_check_out, String pic_check_in, String pic_check_out, String ot_work_performance);

        void getOtDetail(String id);

        void sendUpdateData(String staff_id, String chk_id, String time_check_in, String time_check_out,
                            String pic_check_in, String pic_check_out, String ot_work_performance);
    }

    interface CheckInOtInteractor {
        void getCheckStatus(CheckInOtListener.OnServiceListener listener);

        void sendData(String time_check_in, String time_check_out, String pic_check_in, String pic_check_out, String ot_work_performance, CheckInOtListener.OnServiceListener listener);

        void getOtDetail(String id, CheckInOtListener.OnServiceListener listener);

        void sendUpdateData(String staff_id, String chk_id, String time_check_in, String time_check_out,
                            String pic_check_in, String pic_check_out, String ot_work_performance, CheckInOtListener.OnServiceListener listener);

    }
}
