/*
 * Groups the three contracts of the leave screen: the view the presenter drives, the presenter the
 * view calls, and the interactor that performs network requests and reports back through a
 * BmLeaveListener.
 */
package com.cyvetix.th.staff.mvp.bm_send_leave;

import java.util.HashMap;

public interface BmLeaveMvp {
    interface BmLeavePresenter{
        void sendData(String action_id, String remark, String uri, String from_date, String to_date, String date_switch);
        void checkStatus();
        void sendConfirmForget(String chk_id);
    }
    interface BmLeaveView{
        void showDialog();
        void dismissDialog();
        /**
         * Receives the status fields keyed by the names the presenter puts into the map.
         */
        void checkButtonEnable(HashMap<String,String> hashMap);
        void sendComplete();
        void showImageError();
        void showToastError();
        void cofirmForgetSuccess();
    }
    interface BmLeaveInteractor{
        void sendData(String action_id, String remark, String uri, String from_date, String to_date, String date_switch, BmLeaveListener bmLeaveListener);
        void checkStatus(BmLeaveListener bmLeaveListener);
        void sendConfirmForget(String chk_id, BmLeaveListener bmLeaveListener);
    }
}
