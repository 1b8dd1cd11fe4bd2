/*
 * Contracts for the demo-IMEI screen: the presenter loads the staff member's IMEI list into the
 * view and submits a store and IMEI pair, reporting through showSuccessful or showFail.
 */
package com.cyvetix.th.staff.mvp.imei_demo;

import com.cyvetix.th.staff.models.ImeiDemoListModel;

import java.util.List;

public interface ImeiDemoMvp {
    interface ImeiDemoView{
        void showDialogLoading();
        void hideDialogLoading();
        void setupView(List<ImeiDemoListModel> imeiList);
        void showFail();
        void showSuccessful();
    }

    interface ImeiDemoInteractor{
        void getImeiList(ImeiDemoListener.OnServiceListener listener);
        /**
         * Takes only the store and IMEI, because the interactor adds the staff id itself.
         */
        void sendImeiData(String store_id, String Imei_number, ImeiDemoListener.OnServiceListener listener);
    }

    interface ImeiDemoPresenter{
        void getImeiList();
        void sendImeiData(String store_id, String Imei_number);
    }
}
