/*
 * Contracts for the store activation screen: the view, the presenter that takes its actions, and
 * the interactor that sends the requests. Presenter methods mirror the interactor's with the
 * listener argument left off.
 */
package com.cyvetix.th.staff.mvp.active_store;

import com.cyvetix.th.staff.models.ActiveStoreModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface ActiveStoreMvp {

    interface ActiveStoreView {
        void showDialogLoading();
        void hideDialogLoading();

        /**
         * Photos are passed separately from the full model, though both come from one response.
         */
        void setStorePhotos(List<ActiveStoreModel.StorePhotos> storePhotos);
        void setViewDetail(ActiveStoreModel model);

        void showSuccessful();
        void showFail();
    }

    interface ActiveStorePresenter {
        void getStoreDetail(String storeId);
        void sendStoreDetail(String active_status, String active_remark, HashMap<String, String> params, ArrayList<String> photos);
    }

    interface ActiveStoreInteractor {
        void getStoreDetail(String storeId, ActiveStoreListener.OnServiceListener listener);
        void sendStoreDetail(String active_status, String active_remark, HashMap<String, String> params, ArrayList<String> photos, ActiveStoreListener.OnServiceListener listener);
    }
}
