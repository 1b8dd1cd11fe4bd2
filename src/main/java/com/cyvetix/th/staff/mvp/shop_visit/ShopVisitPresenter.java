/*
 * Connects the shop-visit view to ShopVisitInteractor. Each call first checks connectivity, then
 * starts a request and turns the listener callback into view updates. Responses from both the
 * store-list fetch and the visit save are parsed with LoganSquare as a list of
 * SalesStoreVisitListModel and shown through setupView. With no connection, only a short toast is
 * shown and no request is made.
 */
package com.cyvetix.th.staff.mvp.shop_visit;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.SalesStoreVisitListModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class ShopVisitPresenter implements ShopVisitMvp.ShopVisitPresenter {

    private Context context;
    private ShopVisitMvp.ShopVisitView shopVisitView;
    private ShopVisitMvp.ShopVisitInteractor shopVisitInteractor;

    /**
     * The view is held for the presenter's whole life and updated from the callbacks; the
     * interactor is built here from the same context.
     */
    public ShopVisitPresenter(Context context, ShopVisitMvp.ShopVisitView shopVisitView) {
        this.context = context;
        this.shopVisitView = shopVisitView;
        shopVisitInteractor = new ShopVisitInteractor(context);
    }

    @Override
    public void getStoreList() {
        if (Utils.isConnectInternet(context)) {
            shopVisitInteractor.getStoreList(new ShopVisitListener.OnServiceShopVisitListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // An empty list and a parse error both end in showFail. Only a non-empty
                        // list reaches setupView, followed by showSuccessful, in that order.
                        List<SalesStoreVisitListModel> dataList = LoganSquare.parseList(response, SalesStoreVisitListModel.class);
                        if (!dataList.isEmpty()) {
                            shopVisitView.setupView(dataList);
                            shopVisitView.showSuccessful();
                        } else {
                            shopVisitView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitView.showFail();
                    }
                }

                @Override
                public void callFailure() {
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void postSaveShopVisit(String img_left, String img_mid, String img_right, String img_table1, String img_table2, String img_table3, String img_table4, String img_table5, String img_table6, String storeId, String remark, String shopVisitItem, String keepLocation) {
        if (Utils.isConnectInternet(context)) {
            // Shown before the request starts. callSuccess and callFailure below both hide it,
            // including when the interactor fails early on a missing image file and calls
            // callFailure at once.
            shopVisitView.showDialogLoading();
            shopVisitInteractor.postSaveShopVisit(img_left, img_mid, img_right, img_table1, img_table2, img_table3, img_table4, img_table5, img_table6, storeId, remark, shopVisitItem, keepLocation, new ShopVisitListener.OnServiceShopVisitListener() {
                @Override
                public void callSuccess(String response) {
                    try {
                        // The save response is read as the same store-visit list that getStoreList
                        // receives, and a non-empty result is passed to setupView.
                        List<SalesStoreVisitListModel> dataList = LoganSquare.parseList(response, SalesStoreVisitListModel.class);
                        if (!dataList.isEmpty()) {
                            shopVisitView.setupView(dataList);
                            shopVisitView.showSuccessful();
                        } else {
                            shopVisitView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitView.showFail();
                    }
                    // These run after the try/catch, so the log, the toast and hideDialogLoading
                    // follow both the parsed branch and the IOException branch.
                    Log.d("DEV", response);
                    Toast.makeText(context, "Success", Toast.LENGTH_LONG).show();
                    shopVisitView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    shopVisitView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
