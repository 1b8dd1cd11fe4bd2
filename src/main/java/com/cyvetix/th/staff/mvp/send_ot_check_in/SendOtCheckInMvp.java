/*
 * Contracts for the OT check-in screen. The view shows a dialog, results and errors, the presenter
 * accepts check-in and check-out input, and the interactor performs the posts and reports back
 * through SendOtCheckInListener.
 */
package com.cyvetix.th.staff.mvp.send_ot_check_in;

import com.cyvetix.th.staff.models.SalesCheckInModel;

public interface SendOtCheckInMvp {
    interface SendOtCheckInView {
        void dismissDialog();

        void showToastError();

        void showResult(SalesCheckInModel model);

        void showDialog();

        void checkOutCompleted();

        void showPostData(String json);
    }

    interface SendOtCheckInPresenter {
        /**
         * shop_pic is a local file path, which the interactor receives as filePath.
         */
        void sendData(String shop_id, String shop_pic, String shop_lat_lng, String work_plan, String shop_cost);
        
        void checkOut(String work_performance, String location_chkout, String filePath);
    }

    interface SendOtCheckInInteractor {
        void sendData(String shop_id, String shop_pic, String shop_lat_lng, String work_plan, String shop_cost, SendOtCheckInListener listener);

        void checkOut(String work_performance, String location_chkout, String filePath, SendOtCheckInListener listener);
    }
}
