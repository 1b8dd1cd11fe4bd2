/*
 * Contracts for a two-step stock screen: getStoreList feeds setupView a store model, then
 * getShopStock for a store id feeds setupProductView a list of stock rows, with showSuccessful or
 * showFail signalling a non-empty or empty result.
 */
package com.cyvetix.th.staff.mvp.shop_stock;

import com.cyvetix.th.staff.models.ListShopStockModel;
import com.cyvetix.th.staff.models.ShopStockStoreModel;

import java.util.List;

public interface ShopStockMvp {
    interface ShopStockView{
        void showDialogLoading();
        void hideDialogLoading();
        void showSuccessful();
        void showFail();
        void setupView(ShopStockStoreModel model);
        void setupProductView(List<ListShopStockModel> models);
    }
    interface ShopStockInteractor{
        void getStoreList(ShopStockListener.OnServiceShopStockListener callback);
        void getShopStock(int storeId, ShopStockListener.OnServiceShopStockListener callback);
    }
    interface ShopStockPresenter{
        void getStoreList();
        void getShopStock(int shopId);
    }
}
