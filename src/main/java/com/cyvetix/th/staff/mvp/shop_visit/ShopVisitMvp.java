/*
 * Declares the three roles of the shop visit screen: a view that shows loading, the outcome and
 * the store list; a presenter with the two user actions; and an interactor that mirrors those
 * actions. Every method returns void, so the interactor reports results through a
 * ShopVisitListener callback instead of return values.
 */
package com.cyvetix.th.staff.mvp.shop_visit;

import com.cyvetix.th.staff.models.SalesStoreVisitListModel;

import java.util.List;

/**
 * Contract for the shop visit stepper: loading the stores to visit and saving a visit with its
 * photos, remark, stock items and location.
 */
public interface ShopVisitMvp {

    interface ShopVisitView {
        void showDialogLoading();
        void hideDialogLoading();
        void showSuccessful();
        void showFail();
        void setupView(List<SalesStoreVisitListModel> listViewModel);
    }

    interface ShopVisitPresenter {
        void getStoreList();
        void postSaveShopVisit(String img_left, String img_mid, String img_right, String img_table1, String img_table2,
                               String img_table3, String img_table4, String img_table5, String img_table6,
                               String storeId, String remark, String shopVisitItem, String keepLocation);
    }

    interface ShopVisitInteractor {
        void getStoreList(ShopVisitListener.OnServiceShopVisitListener listener);
        /**
         * Takes the presenter's thirteen strings in the same order, nine image fields first, then
         * store, remark, items and location, with the listener appended last.
         */
        void postSaveShopVisit(String img_left, String img_mid, String img_right, String img_table1, String img_table2,
                               String img_table3, String img_table4, String img_table5, String img_table6,
                               String storeId, String remark, String shopVisitItem, String keepLocation,
                               ShopVisitListener.OnServiceShopVisitListener listener);
    }
}
