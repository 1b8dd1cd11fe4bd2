/*
 * Groups the three contracts of one screen: the interactor performs requests, the presenter
 * coordinates them, and the view reacts. Each presenter operation mirrors an interactor call, with
 * the listener replaced by view callbacks.
 */
package com.cyvetix.th.staff.mvp.pc_vivo_record;

public interface VivoRecordMvp {

    interface VivoRecordInteractor {
        void sendData(String staffId, String storeId, String vivoAll, String vivoHero, VivoRecordListener listener);
        void checkStatus(VivoRecordListener listener);
        void loadValue(VivoRecordListener listener);
    }

    interface VivoRecordView {
        void showToastError();
        void showDialog();
        void dismissDialog();
        void sendComplete();
        void statusCheckIn(String[] str);
        void loadValue(String vivoAll, String vivoHero);
    }

    interface VivoRecordPresenter {
        void sendData(String staffId, String storeId, String vivoAll, String vivoHero);
        void checkStatus();
        void loadValue();
    }
}
