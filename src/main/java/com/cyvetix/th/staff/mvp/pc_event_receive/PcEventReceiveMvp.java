package com.cyvetix.th.staff.mvp.pc_event_receive;

/**
 * Contract for sending the photo that confirms a PC event (action) was received.
 */
public interface PcEventReceiveMvp {

    interface PcEventReceiveView {
        /**
         * status is "success" when the server took the photo; msg is the text to show.
         */
        void sendStatus(String status, String msg);
        void showDialogLoading();
        void hideDialogLoading();
    }

    interface PcEventReceivePresenter {
        void sendData(String actionId, String chkId, String pathFile);
    }

    interface PcEventReceiveInteractor {
        void sendData(String actionId, String chkId, String pathFile, PcEventReceiveListener listener);
    }
}
