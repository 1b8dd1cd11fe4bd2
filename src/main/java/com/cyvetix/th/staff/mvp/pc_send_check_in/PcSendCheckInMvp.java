/*
 * Groups the check-in screen's three contracts: the view the presenter drives, the presenter the
 * screen calls, and the interactor the presenter hands network work to. The interactor methods
 * take the presenter's arguments plus a listener for the raw result.
 */
package com.cyvetix.th.staff.mvp.pc_send_check_in;

import com.cyvetix.th.staff.models.PcSendCheckInModel;

public interface PcSendCheckInMvp {
    public interface PcSendCheckInView{
        public void dismissDialog();
        public void showDialog();
        public void sendComplete();
        public void showToastError();
        public void showResult(PcSendCheckInModel data);
        /**
         * showPostData receives the unparsed reply, before any parsing happens.
         */
        public void showPostData(String data);
    }
    public interface PcSendCheckInPresenter{
        public void sendData(String storeId
                ,String staffId
                ,String picPath
                ,String statusNewCheckIn
                ,String workPlan);
        public void sendCheckOut(String storeId
                ,String workPerformance
                ,String picPath);
    }
    public interface PcSendCheckInInteractor{
        public void sendData(String storeId
                ,String staffId
                ,String picPath
                ,String statusNewCheckIn
                ,String workPlan
                ,PcSendCheckInListener pcSendCheckInListener);
        /**
         * The implementation only logs storeId and posts the stored staff id instead.
         */
        public void sendCheckOut(String storeId
                ,String workPerformance
                ,String picPath
                ,PcSendCheckInListener pcSendCheckInListener);
    }
}
