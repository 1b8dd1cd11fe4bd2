/*
 * Contracts for the store screen's view, presenter and interactor. The presenter mirrors the
 * interactor's four requests without the listener argument. Its getDeleteImgAfter also takes a
 * local file path that the interactor never sees. The view gets loading, error and success
 * signals, setters for store, order and gallery lists, and deleteImgAfter, which receives that
 * path once the server confirms the deletion.
 */
package com.cyvetix.th.staff.mvp.store_list;

import com.cyvetix.th.staff.models.GalleryModel;
import com.cyvetix.th.staff.models.InsertOrderS1Model;
import com.cyvetix.th.staff.models.StoreListModel;

import java.util.ArrayList;
import java.util.List;

public interface StoreMvp {
    interface StoreView {
        void showDialog();

        void showToastError();

        void dismissDialog();

        void setUpView(List<StoreListModel> storeListModels);
        void setUpOrderView(List<InsertOrderS1Model> insertOrderS1Models);
        void setGalleryView(List<GalleryModel> galleryModels);

        void showSuccess();

        void deleteImgAfter(String pathFile);
    }

    interface StorePresenter {

        void getStore(String username, String groupId, String area);
        void sentOrder(String store_id,ArrayList<String> pathFile, String created_by, String sn, String mat_id);
        void getGallery(String sn);
        void getDeleteImgAfter(String id,String pathFile);
    }

    interface StoreInteracter {

         void getStore(String username, String groupId, String area, StoreListener storeListener);
         void sentOrder(String store_id,ArrayList<String> pathFile, String created_by, String sn, String mat_id, StoreListener storeListener);
         void getGallery(String sn, StoreListener listener);
         void getDeleteImgAfter(String id, StoreListener listener);
    }

}
